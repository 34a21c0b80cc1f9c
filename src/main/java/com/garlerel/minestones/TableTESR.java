package com.garlerel.minestones;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a table tile's state on its top face: the owner's colour, then the stone in its slot,
 * pass by pass as the item gives them.
 */
public class TableTESR extends TileEntitySpecialRenderer
{
	private static final ResourceLocation blueTexture = new ResourceLocation("minestones", "textures/items/blue.png");
	private static final ResourceLocation redTexture = new ResourceLocation("minestones", "textures/items/red.png");

	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
	{
		TileTableBase tiletable = (TileTableBase)tileentity;
		// Colour 2 is player one's and colour 3 player two's. An unclaimed table shows none.
		if (tiletable.getColor() == 2)
		{
			this.func_147499_a(blueTexture);
			drawTop(x, y + 1.01D, z, 0.0D);
		}
		else if (tiletable.getColor() == 3)
		{
			this.func_147499_a(redTexture);
			drawTop(x, y + 1.01D, z, 0.0D);
		}
		ItemStack stone = tiletable.func_70301_a(0);
		if (stone != null)
		{
			for (int pass = 0; pass < stone.func_77973_b().getRenderPasses(stone.func_77960_j()); pass++)
			{
				// Each icon is drawn from its own file, "domain:path" being
				// assets/domain/textures/items/path.png.
				String iconName = stone.func_77973_b().getIcon(stone, pass).func_94215_i();
				int colon = iconName.indexOf(':');
				this.func_147499_a(new ResourceLocation(iconName.substring(0, colon), "textures/items/" + iconName.substring(colon + 1) + ".png"));
				drawTop(x, y + 1.02D, z, 0.125D);
			}
		}
	}

	/**
	 * One quad over the top of the block, inset from each edge.
	 */
	private void drawTop(double x, double y, double z, double inset)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(x + inset, y, z + inset, 0.0D, 0.0D);
		tessellator.func_78374_a(x + inset, y, z + 1.0D - inset, 0.0D, 1.0D);
		tessellator.func_78374_a(x + 1.0D - inset, y, z + 1.0D - inset, 1.0D, 1.0D);
		tessellator.func_78374_a(x + 1.0D - inset, y, z + inset, 1.0D, 0.0D);
		tessellator.func_78381_a();
	}
}
