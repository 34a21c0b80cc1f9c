/*
 * Handles the eight outer frame blocks of the table, each backed by a TileTableFrame. On the
 * server a click either advances the centre's game when it is in mode 11 or passes the held item
 * to this frame's tile. Neighbour changes and breaking behave as on the centre block.
 */
package com.garlerel.minestones;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTableFrame extends BlockContainer
{
    public BlockTableFrame()
    {
        super(Material.field_151576_e);
    }
    
    public TileEntity func_149915_a(World world, int metaData)
    {
    	return new TileTableFrame();
    }
    
    public boolean func_149662_c()
    {        
        return false;
    }
    
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	if (world.field_72995_K)
    	{
    		return true;
    	}
    	else
    	{
    		TileTableBase tiletable = (TileTableBase)world.func_147438_o(x, y, z);
    		if (tiletable != null)
    		{
    			// Short-circuit evaluation means getMaster is only called on active frames.
    			if (tiletable.getIsActive() && tiletable.getMaster().getGameMode() == 11)
    			{
    				tiletable.getMaster().incrementGameMode();
    			}
    			else
    			{
    				// Inactive frames and active ones outside mode 11 both get the held item.
    				tiletable.acceptItem(player.func_70694_bm(), player);
    			}
    		}
    		return true;
    	}
    }
    
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        TileTableBase tiletable = (TileTableBase)world.func_147438_o(x, y, z);

        if (tiletable != null)
        {
            tiletable.recheckActive();
        }
    }
    
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
    	TileTableBase tiletable = (TileTableBase)world.func_147438_o(x, y, z);

        if (tiletable != null)
        {
            // The inventory is dropped before the superclass call removes the tile entity.
            tiletable.dropInv();
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }
}
