// Stand-in for Forge's ShapedOreRecipe (not Forge): a shaped recipe whose letters may stand for
// ore dictionary names. It keeps its output, its rows and what each letter stands for.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	public final List<String> rows = new ArrayList<String>();
	public final Map<Character, Object> letters = new LinkedHashMap<Character, Object>();

	public ShapedOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result, 1), recipe);
	}

	/** The rows come first, then pairs of a letter and what it stands for. */
	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		this.output = result.func_77946_l();
		int i = 0;
		while (i < recipe.length && recipe[i] instanceof String)
		{
			rows.add((String)recipe[i++]);
		}
		for (; i + 1 < recipe.length; i += 2)
		{
			letters.put((Character)recipe[i], recipe[i + 1]);
		}
	}

	public ItemStack func_77571_b()
	{
		return output.func_77946_l();
	}
}
