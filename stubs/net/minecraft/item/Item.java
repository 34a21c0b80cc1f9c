// Stand-in for Minecraft 1.7.10's Item (not the game), with the Forge hooks for render passes.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;

public class Item
{
	/** Maximum stack size. */
	protected int field_77777_bU = 64;
	private String name;
	private CreativeTabs tab;

	public Item func_77655_b(String name)
	{
		this.name = name;
		return this;
	}

	/** The key of the item's shown name in the language file. */
	public String getUnlocalizedName()
	{
		return "item." + name;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab()
	{
		return tab;
	}

	public Item func_77627_a(boolean hasSubtypes)
	{
		return this;
	}

	/** Adds the stacks that a creative tab lists for this item. */
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1));
	}

	/** Adds the tooltip lines of a stack. */
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public boolean func_77623_v()
	{
		return false;
	}

	public int getRenderPasses(int metadata)
	{
		return func_77623_v() ? 2 : 1;
	}

	public void func_94581_a(IIconRegister iconRegister)
	{
	}

	public IIcon getIcon(ItemStack stack, int pass)
	{
		return null;
	}
}
