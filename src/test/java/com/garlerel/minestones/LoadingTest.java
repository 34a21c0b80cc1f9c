/*
 * Checks what loading the mod registers, and what the creative tab and the renderer then give. It
 * covers the registry entries, the client proxy, the event handler, a TableTESR bound to each
 * table tile class and both shaped ore recipes. It then checks the tab's 81 stones with their
 * names and tag values, and the exact texture binds and quads recorded for a placed stone. The
 * loaded mod object is kept in mod so it can be compared with the mod's instance field.
 */
package com.garlerel.minestones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.ShapedOreRecipe;

import standin.MinecraftStandIn;

public class LoadingTest
{
	private static Object mod;

	@BeforeClass
	public static void load() throws Exception
	{
		// Kept so the first test can check that the loader put this very object into
		// minestones.instance.
		mod = MinecraftStandIn.loadMod(MinecraftStandIn.MOD_CLASS);
	}

	@Test
	public void loadingRegistersTheItemBlocksTilesHandlerRenderersAndRecipes()
	{
		assertSame(mod, minestones.instance);
		assertTrue(minestones.proxy instanceof ClientProxy);
		assertSame(minestones.minestone, GameRegistry.items.get("minestoneItem"));
		// GameRegistry keeps insertion order, so this check requires the centre block to be
		// registered before the frame.
		assertEquals(Arrays.asList("msTableCenterBlock", "msTableFrameBlock"), Arrays.asList(GameRegistry.blocks.keySet().toArray()));
		assertSame(TileTableCenter.class, GameRegistry.tileEntities.get("msTableCenterTile"));
		assertSame(TileTableFrame.class, GameRegistry.tileEntities.get("msTableFrameTile"));
		// Only the first handler on the bus is checked; MSEvents must register before any other
		// subscriber.
		assertEquals(MSEvents.class, MinecraftForge.EVENT_BUS.getHandlers().get(0).getDeclaringClass());
		assertTrue(ClientRegistry.renderers.get(TileTableCenter.class) instanceof TableTESR);
		assertTrue(ClientRegistry.renderers.get(TileTableFrame.class) instanceof TableTESR);

		// Recipes are read by index: the frame recipe must be added first and the centre recipe
		// second.
		ShapedOreRecipe frames = (ShapedOreRecipe)GameRegistry.recipes.get(0);
		// Eight frames from a row of black dye over two rows of stone.
		assertEquals(8, frames.func_77571_b().field_77994_a);
		assertEquals("msTableFrameBlock", GameRegistry.nameOf(frames.func_77571_b().func_77973_b()));
		assertEquals(Arrays.asList("xxx", "yyy", "yyy"), frames.rows);
		// The letters map prints as a string, so its key order is part of the check.
		assertEquals("{x=dyeBlack, y=stone}", frames.letters.toString());
		ShapedOreRecipe centre = (ShapedOreRecipe)GameRegistry.recipes.get(1);
		assertEquals(1, centre.func_77571_b().field_77994_a);
		assertEquals("msTableCenterBlock", GameRegistry.nameOf(centre.func_77571_b().func_77973_b()));
		// The centre's recipe puts an iron ingot in the middle of the top row and gives a single
		// block.
		assertEquals(Arrays.asList("xzx", "yyy", "yyy"), centre.rows);
		assertEquals("{x=dyeBlack, y=stone, z=ingotIron}", centre.letters.toString());
	}

	@Test
	public void theTabListsEveryStoneWithItsNameAndSpikes()
	{
		assertSame(minestones.minestone, minestones.minestonesCTab.func_78016_d());
		List<ItemStack> stones = MinecraftStandIn.stones();
		// The tab's list is indexed from 0; index 5 is C418, whose tag carries id 5, portrait 11
		// and spikes up 1, down 0, left 0, right 1.
		assertEquals(81, stones.size());
		ItemStack c418 = stones.get(5);
		assertEquals("\u00a7rC418", c418.func_82833_r());
		assertEquals(5, c418.func_77978_p().func_74762_e("stoneID"));
		assertEquals(11, c418.func_77978_p().func_74762_e("stonePortrait"));
		assertArrayEquals(new int[]{1, 0, 0, 1}, new int[]{c418.func_77978_p().func_74762_e("upSpike"), c418.func_77978_p().func_74762_e("downSpike"), c418.func_77978_p().func_74762_e("leftSpike"), c418.func_77978_p().func_74762_e("rightSpike")});

		MinecraftStandIn game = new MinecraftStandIn();
		game.run("hold alice 5");
		assertEquals("\u00a7rC418", game.player("alice").held.func_82833_r());
		// hold takes an index into that list, so 81, one past the last, leaves the hand empty.
		game.run("hold bob 81");
		assertNull(game.player("bob").held);
	}

	@Test
	public void theRendererDrawsPlayerTwosColourThenTheStonePassByPass()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		String[] players = Games.start(game);
		Games.place(game, players[0], 0, 1, 1);
		Games.place(game, players[1], 3, -1, 0);

		// Player two's colour 3 binds red.png, then covers the full top of the block at x -1: x
		// -1..0, z 0..1, at 64 + 1.01. Each stone pass draws a quad inset 0.125 from every edge,
		// so x -0.875..-0.125, at 65.02, just above the colour.
		List<String> expected = new ArrayList<String>(Arrays.asList("texture minestones:textures/items/red.png", "quad x -1.0..0.0 y 65.01 z 0.0..1.0"));
		for (String icon : new String[]{"deckicons/people/deadmau5", "frame", "U3", "blank", "L3", "blank", "blank"})
		{
			expected.add("texture minestones:textures/items/" + icon + ".png");
			expected.add("quad x -0.875..-0.125 y 65.02 z 0.125..0.875");
		}
		assertEquals(expected, MinecraftStandIn.draw(Games.tile(game.clientWorld, -1, 0)));
		// The cell at 1,-1 has no stone, and its colour is neither 2 nor 3, so TableTESR records
		// nothing for it.
		assertTrue(MinecraftStandIn.draw(Games.tile(game.clientWorld, 1, -1)).isEmpty());
	}
}
