// Stand-in for Minecraft 1.7.10's Block (not the game): a kind of block, with the hooks that the
// world calls and the mod overrides.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block
{
	protected IIcon field_149761_L;
	private String name;
	private String textureName;
	private CreativeTabs tab;

	protected Block(Material material)
	{
	}

	public Block func_149663_c(String name)
	{
		this.name = name;
		return this;
	}

	/** The key of the block's shown name in the language file. */
	public String getUnlocalizedName()
	{
		return "tile." + name;
	}

	public Block func_149658_d(String textureName)
	{
		this.textureName = textureName;
		return this;
	}

	public Block func_149711_c(float hardness)
	{
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab()
	{
		return tab;
	}

	/** The icon of a side (0 bottom, 1 top, 2 to 5 the sides) for the given metadata. */
	public IIcon func_149691_a(int side, int meta)
	{
		return this.field_149761_L;
	}

	public void func_149651_a(IIconRegister iconRegister)
	{
		if (textureName != null)
		{
			this.field_149761_L = iconRegister.func_94245_a(textureName);
		}
	}

	public boolean func_149662_c()
	{
		return true;
	}

	/** A player right-clicks the block. */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** A block beside this one changed. */
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
	}

	/** The block is being removed; its tile entity is still there. */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
	}
}
