/*
 * Client-side proxy that binds a separate TableTESR instance to centre tiles and to frame tiles,
 * so both draw with the same renderer; init does nothing.
 */
package com.garlerel.minestones;

import cpw.mods.fml.client.registry.ClientRegistry;

public class ClientProxy extends CommonProxy
{
	@Override
	public void init()
	{
		
	}
	
	@Override
	public void registerRenderers()
	{
		ClientRegistry.bindTileEntitySpecialRenderer(TileTableCenter.class, new TableTESR());
		ClientRegistry.bindTileEntitySpecialRenderer(TileTableFrame.class, new TableTESR());
	}
}
