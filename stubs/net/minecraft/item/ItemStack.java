// Stand-in for Minecraft 1.7.10's ItemStack (not the game): a count of an item, with a damage
// value and an optional tag.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private int damage;

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int count)
	{
		this.item = item;
		this.field_77994_a = count;
	}

	/** The stack of the block's item form, which registering the block made. */
	public ItemStack(Block block, int count)
	{
		this(itemOf(block), count);
	}

	private static Item itemOf(Block block)
	{
		for (Item item : GameRegistry.items.values())
		{
			if (item instanceof ItemBlock && ((ItemBlock)item).block == block)
			{
				return item;
			}
		}
		throw new IllegalArgumentException("block has no item form: " + block.getUnlocalizedName());
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_77960_j()
	{
		return damage;
	}

	public int func_77976_d()
	{
		return item.field_77777_bU;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, field_77994_a);
		copy.damage = damage;
		if (field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound)field_77990_d.copy();
		}
		return copy;
	}

	/** Takes count off this stack into a new one. */
	public ItemStack func_77979_a(int count)
	{
		ItemStack split = func_77946_l();
		split.field_77994_a = count;
		this.field_77994_a -= count;
		return split;
	}

	/** The same item and damage. */
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && item == other.item && damage == other.damage;
	}

	public ItemStack func_151001_c(String name)
	{
		if (field_77990_d == null)
		{
			field_77990_d = new NBTTagCompound();
		}
		if (!field_77990_d.hasKey("display"))
		{
			field_77990_d.func_74782_a("display", new NBTTagCompound());
		}
		field_77990_d.getCompoundTag("display").func_74778_a("Name", name);
		return this;
	}

	/** The name in the tag, or else the shown name of the item. */
	public String func_82833_r()
	{
		if (field_77990_d != null && field_77990_d.hasKey("display") && field_77990_d.getCompoundTag("display").hasKey("Name"))
		{
			return field_77990_d.getCompoundTag("display").func_74779_i("Name");
		}
		return StatCollector.func_74838_a(item.getUnlocalizedName() + ".name");
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74778_a("id", GameRegistry.nameOf(item));
		tag.func_74774_a("Count", (byte)field_77994_a);
		tag.func_74768_a("Damage", damage);
		if (field_77990_d != null)
		{
			tag.func_74782_a("tag", field_77990_d);
		}
		return tag;
	}

	/** The stack a tag holds, or null when its item is not registered. */
	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		Item item = GameRegistry.items.get(tag.func_74779_i("id"));
		if (item == null)
		{
			return null;
		}
		ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"));
		stack.damage = tag.func_74762_e("Damage");
		if (tag.hasKey("tag"))
		{
			stack.field_77990_d = tag.getCompoundTag("tag");
		}
		return stack;
	}
}
