// Stand-in for Forge Mod Loader's GameRegistry (not FML): keeps what a mod registers, by name.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static void registerItem(Item item, String name)
	{
		items.put(name, item);
	}

	/** The block also gets its item form, registered under the same name. */
	public static Block registerBlock(Block block, String name)
	{
		blocks.put(name, block);
		items.put(name, new ItemBlock(block));
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		tileEntities.put(id, tileEntityClass);
	}

	public static void addRecipe(IRecipe recipe)
	{
		recipes.add(recipe);
	}

	/** The name an item or tile entity class was registered under, or null. */
	public static String nameOf(Object thing)
	{
		for (Map.Entry<String, Item> entry : items.entrySet())
		{
			if (entry.getValue() == thing)
			{
				return entry.getKey();
			}
		}
		for (Map.Entry<String, Class<? extends TileEntity>> entry : tileEntities.entrySet())
		{
			if (entry.getValue() == thing)
			{
				return entry.getKey();
			}
		}
		return null;
	}
}
