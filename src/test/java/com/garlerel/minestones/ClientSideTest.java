/*
 * Checks what a client draws and shows for the mod's stones and table: the icon passes of a stone,
 * the tooltip's cross of spike values, each table block's icon per side, and how the client
 * world's table tiles pick up stone and colour during play. The mod is loaded once for the class.
 * Each test then builds its own MinecraftStandIn and either drives it with command strings or
 * calls the item and block methods directly.
 */
package com.garlerel.minestones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.item.ItemStack;

import standin.MinecraftStandIn;

public class ClientSideTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		MinecraftStandIn.loadMod(MinecraftStandIn.MOD_CLASS);
	}

	@Test
	public void aStoneIsDrawnWithItsPortraitTheFrameAndASpikeTexturePerSide()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		// Icon registration must find every texture: 102 item icons, and nothing reported missing
		// for either items or blocks.
		assertEquals(102, game.itemTextures.icons.size());
		assertTrue(game.itemTextures.missing.isEmpty());
		assertTrue(game.blockTextures.missing.isEmpty());

		ItemStack stone = MinecraftStandIn.stones().get(1);
		List<String> passes = new ArrayList<String>();
		// The pass count comes from damage value 0, as TableTESR asks it with the stack's damage;
		// stone 1 yields seven passes, portrait and frame first.
		for (int pass = 0; pass < minestones.minestone.getRenderPasses(0); pass++)
		{
			passes.add(minestones.minestone.getIcon(stone, pass).func_94215_i());
		}
		assertEquals(Arrays.asList("minestones:deckicons/people/inthelittlewood", "minestones:frame", "minestones:U1", "minestones:blank", "minestones:L1", "minestones:blank", "minestones:blank"), passes);
	}

	@Test
	public void theTooltipDrawsTheSpikesAsACrossAndNothingForAStoneWithNoTag()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		game.run("hold alice 1");
		List<String> lines = new ArrayList<String>();
		minestones.minestone.func_77624_a(game.player("alice").held, game.player("alice"), lines, false);
		// One tooltip line per row of the cross; stone 1 reads 1 on the top row, 1 and 0 on the
		// middle row and 0 on the bottom.
		assertEquals(Arrays.asList("  1  ", "1  0", "  0  "), lines);

		lines.clear();
		// A stack made without a tag adds no lines rather than failing.
		minestones.minestone.func_77624_a(new ItemStack(minestones.minestone), game.player("alice"), lines, false);
		assertTrue(lines.isEmpty());
	}

	@Test
	public void theCentreShowsItsOwnTopAndEveryOtherFaceTheTableTexture()
	{
		new MinecraftStandIn();
		for (int side = 0; side < 6; side++)
		{
			// Side 1 is the top, so only the centre's top uses its own icon; the frame shows the
			// table icon on all six sides.
			assertEquals(side == 1 ? "minestones:msTableCenter" : "minestones:msTable", minestones.msTableCenter.func_149691_a(side, 0).func_94215_i());
			assertEquals("minestones:msTable", minestones.msTableFrame.func_149691_a(side, 0).func_94215_i());
		}
	}

	@Test
	public void theClientCopyLearnsEachTilesStoneAndColourFromItsPacket()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		String[] players = Games.start(game);
		// C418's right spike 1 beats the Void Stone's left spike 0.
		Games.place(game, players[0], 0, 0, 0);
		Games.place(game, players[1], 5, -1, 0);
		// Reading clientWorld rather than world checks that the tile's state reached the client
		// copy.
		TileTableBase turned = Games.tile(game.clientWorld, 0, 0);
		assertEquals(3, turned.getColor());
		assertEquals("\u00a7rVoid Stone", turned.func_70301_a(0).func_82833_r());
		TileTableBase placed = Games.tile(game.clientWorld, -1, 0);
		assertEquals(3, placed.getColor());
		assertEquals(5, placed.func_70301_a(0).func_77978_p().func_74762_e("stoneID"));
		assertEquals(4, placed.getMaster().getGameMode());

		// Breaking a frame resets even the client copy to colour 0 with an empty slot.
		game.run("break 1 64 1");
		assertEquals(0, placed.getColor());
		assertNull(placed.func_70301_a(0));
	}
}
