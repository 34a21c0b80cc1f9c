// Stand-in for Minecraft 1.7.10's TileEntitySpecialRenderer (not the game): draws a tile entity.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer
{
	/** Draws the tile, x, y and z being where it stands from the viewer. */
	public abstract void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);

	/** Binds a texture for what is drawn next. */
	protected void func_147499_a(ResourceLocation location)
	{
		Tessellator.field_78398_a.recordTexture(location);
	}
}
