// Stand-in for Minecraft 1.7.10's CreativeTabs (not the game): a tab of the creative inventory.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	private final String label;

	public CreativeTabs(String label)
	{
		this.label = label;
	}

	/** The key of the tab's shown name in the language file. */
	public String getTranslatedKey()
	{
		return "itemGroup." + label;
	}

	/** The item whose icon the tab shows. */
	public abstract Item func_78016_d();
}
