/*
 * Plays games on a table at 0 64 0 through command strings and checks the rules the table tiles
 * keep. These cover activation from the centre, player registration and who hears of it, turn
 * order and placement, and neighbours turned by spikes. They also cover the winner, the handing
 * back of stones, breaking a block, foreign tiles beside the table and stone drops from kills. The
 * mod is loaded once and each test builds its own MinecraftStandIn. Games.start returns the seats
 * in order, so players[0] is player one and moves first.
 */
package com.garlerel.minestones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import standin.MinecraftStandIn;

public class TableGameTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		MinecraftStandIn.loadMod(MinecraftStandIn.MOD_CLASS);
	}

	/**
	 * Gathers the dropped item entities of the server world, which the tests count as stones
	 * handed back or dropped.
	 */
	private static List<EntityItem> items(MinecraftStandIn game)
	{
		List<EntityItem> items = new ArrayList<EntityItem>();
		for (Entity entity : game.world.entities)
		{
			if (entity instanceof EntityItem)
			{
				items.add((EntityItem)entity);
			}
		}
		return items;
	}

	private static String where(Entity entity)
	{
		// Gives a position as three doubles, for example 2.0 64.0 0.0, the form that the drop
		// checks compare.
		return entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v;
	}

	/** Where a stone handed back to the player lands: one block above the player's feet. */
	private static String atFeet(MinecraftStandIn game, String name)
	{
		// Holds only for a player standing at y 64; alice at 2 64 0 gives 2.0 65.0 0.0.
		return where(game.player(name)).replace(" 64.0 ", " 65.0 ");
	}

	@Test
	public void aClickOnTheCentreActivatesAllNineTilesAndNotOnAFrame()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		game.run("table 0 64 0");
		game.run("hold alice 5");
		// A click on a frame activates nothing and keeps the held stone, count still 1.
		game.run("click alice 1 64 0");
		assertFalse(Games.tile(game.world, 1, 0).getIsActive());
		assertEquals(1, game.player("alice").held.field_77994_a);

		// A click on the centre activates all nine tiles, each in colour 1 with the centre tile as
		// master, and sets game mode 0.
		game.run("click alice 0 64 0");
		for (int x = -1; x <= 1; x++)
		{
			for (int z = -1; z <= 1; z++)
			{
				TileTableBase tile = Games.tile(game.world, x, z);
				assertTrue(tile.getIsActive());
				assertEquals(1, tile.getColor());
				assertSame(Games.tile(game.world, 0, 0), tile.getMaster());
			}
		}
		assertEquals(0, Games.tile(game.world, 0, 0).getMaster().getGameMode());
	}

	@Test
	public void twoClicksRegisterThePlayersAndOnlyPlayersNearbyHearIt()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		// carol stands 100 blocks away, so she should hear none of the announcements.
		game.run("join carol 100 64 0");
		String[] players = Games.start(game);
		TileTableCenter centre = (TileTableCenter)Games.tile(game.world, 0, 0);
		// After alice's two clicks and bob's one, the centre holds player two's UUID string, and
		// game mode is 2.
		assertEquals(2, centre.getGameMode());
		assertEquals(game.player(players[1]).func_110124_au().toString(), centre.getPlayer(2));
		String aliceSlot = players[0].equals("alice") ? "player one" : "player two";
		String bobSlot = players[0].equals("bob") ? "player one" : "player two";
		for (String name : players)
		{
			List<String> chat = new ArrayList<String>();
			for (String line : game.player(name).chat)
			{
				// Strips each two-character formatting code so that only the words are compared.
				chat.add(line.replaceAll("\u00a7.", ""));
			}
			// The coin flip picks alice's seat, so the expected lines use the seat order read back
			// by Games.start.
			assertEquals(Arrays.asList("alice flips a coin and is registered as " + aliceSlot + ".", "bob is registered as " + bobSlot + ".", "The battle begins!"), chat);
		}
		assertTrue(game.player("carol").chat.isEmpty());
	}

	@Test
	public void aStoneLeavesTheHandForTheCellInThePlacersColour()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		String[] players = Games.start(game);
		// Player one's stone 5 leaves the hand for slot 0 of the tile at 1,0, the cell takes
		// colour 2, and game mode moves to 3.
		Games.place(game, players[0], 5, 1, 0);
		TileTableBase cell = Games.tile(game.world, 1, 0);
		assertEquals(5, cell.func_70301_a(0).func_77978_p().func_74762_e("stoneID"));
		assertEquals(2, cell.getColor());
		assertNull(game.player(players[0]).held);
		assertEquals(3, cell.getMaster().getGameMode());
		// The same stone from player two takes colour 3.
		Games.place(game, players[1], 5, -1, 0);
		assertEquals(3, Games.tile(game.world, -1, 0).getColor());
	}

	@Test
	public void onlyThePlayerWhoseTurnItIsPlacesOnAFreeCellWithAStone()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		String[] players = Games.start(game);
		// Player two moves out of turn: the cell stays empty and the stone stays in hand.
		Games.place(game, players[1], 5, 1, 0);
		assertNull(Games.tile(game.world, 1, 0).func_70301_a(0));
		assertEquals(1, game.player(players[1]).held.field_77994_a);

		// Player one has not taken a stone in this game, so this empty-handed click places
		// nothing.
		game.run("click " + players[0] + " 1 64 0");
		assertNull(Games.tile(game.world, 1, 0).func_70301_a(0));
		Games.place(game, players[0], 5, 1, 0);
		// A click on a filled cell by player two changes nothing: colour 2 stays, the stone stays
		// in hand, and mode stays 3.
		game.run("click " + players[1] + " 1 64 0");
		assertEquals(2, Games.tile(game.world, 1, 0).getColor());
		assertEquals(1, game.player(players[1]).held.field_77994_a);
		assertEquals(3, Games.tile(game.world, 0, 0).getMaster().getGameMode());
	}

	@Test
	public void aNeighbourTurnsOnlyWhenTheFacingSpikeIsStrictlyGreater()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		String[] players = Games.start(game);
		// C418 has right spike 1; Slyfox has left spike 1, dan200 left spike 2.
		Games.place(game, players[0], 5, -1, 0);
		Games.place(game, players[1], 8, 0, 0);
		// Slyfox's left spike 1 only equals C418's right spike 1, so -1,0 keeps colour 2.
		assertEquals(2, Games.tile(game.world, -1, 0).getColor());
		Games.place(game, players[0], 5, -1, -1);
		Games.place(game, players[1], 2, 0, -1);
		// dan200's left spike 2 is greater than 1, so -1,-1 turns to colour 3.
		assertEquals(3, Games.tile(game.world, -1, -1).getColor());
	}

	@Test
	public void theNinthStoneAnnouncesTheWinnerAndTheNextClickHandsEachStoneBackOnce()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		String[] players = Games.start(game);
		// Row by row, with turns alternating from player one, so player one lays five stones and
		// player two four.
		int[][] cells = {{-1, -1}, {0, -1}, {1, -1}, {-1, 0}, {0, 0}, {1, 0}, {-1, 1}, {0, 1}, {1, 1}};
		for (int i = 0; i < 9; i++)
		{
			// The Void Stone has no spikes, so no cell turns.
			Games.place(game, players[i % 2], 0, cells[i][0], cells[i][1]);
		}
		List<String> chat = game.player(players[1]).chat;
		// No cell turned, so player one wins five cells to four; game mode is 11 and nothing has
		// dropped yet.
		assertEquals("\u00a79Player one\u00a7r has won the Minestones game!", chat.get(chat.size() - 1));
		assertEquals(11, Games.tile(game.world, 0, 0).getMaster().getGameMode());
		assertTrue(items(game).isEmpty());

		// Any click now, here player two's, hands each stone to its placer once: five at player
		// one's feet and four at player two's. Every cell is emptied and back to colour 1, and
		// mode returns to 0.
		game.run("click " + players[1] + " 1 64 1");
		List<String> spots = new ArrayList<String>();
		for (EntityItem item : items(game))
		{
			spots.add(where(item));
		}
		assertEquals(9, spots.size());
		assertEquals(5, Collections.frequency(spots, atFeet(game, players[0])));
		assertEquals(4, Collections.frequency(spots, atFeet(game, players[1])));
		for (int[] spot : cells)
		{
			TileTableBase cell = Games.tile(game.world, spot[0], spot[1]);
			assertNull(cell.func_70301_a(0));
			assertEquals(1, cell.getColor());
		}
		assertEquals(0, Games.tile(game.world, 0, 0).getMaster().getGameMode());
	}

	@Test
	public void theWinnerIsWhoeverHoldsMoreCellsAfterTheTurns()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		String[] players = Games.start(game);
		// Player one lays spikeless Void Stones; ProfMobius, with every spike above 0, turns them.
		int[][] cells = {{1, 0}, {-1, -1}, {-1, 0}, {1, -1}, {0, -1}, {-1, 1}, {0, 1}, {0, 0}, {1, 1}};
		for (int i = 0; i < 9; i++)
		{
			Games.place(game, players[i % 2], i % 2 == 0 ? 0 : 4, cells[i][0], cells[i][1]);
		}
		// calcWinner gives 2, and the final chat line names player two.
		assertEquals(2, ((TileTableCenter)Games.tile(game.world, 0, 0)).calcWinner());
		List<String> chat = game.player(players[0]).chat;
		assertEquals("\u00a7cPlayer two\u00a7r has won the Minestones game!", chat.get(chat.size() - 1));
	}

	@Test
	public void breakingAnyBlockDeactivatesTheTableAndHandsTheStonesBack()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		String[] players = Games.start(game);
		Games.place(game, players[0], 5, 1, 1);
		Games.place(game, players[1], 6, 0, 0);
		// Player two moves to 200 64 0 before the break, out of reach.
		game.run("join " + players[1] + " 200 64 0");
		// Breaking one corner frame leaves the other eight tiles inactive with empty slots.
		game.run("break -1 64 -1");
		for (int x = -1; x <= 1; x++)
		{
			for (int z = -1; z <= 1; z++)
			{
				if (x != -1 || z != -1)
				{
					assertFalse(Games.tile(game.world, x, z).getIsActive());
					assertNull(Games.tile(game.world, x, z).func_70301_a(0));
				}
			}
		}
		// The owner in reach gets the stone at their feet; one out of reach leaves it on the table.
		List<EntityItem> items = items(game);
		// Two stones: C418 at player one's feet, and player two's stone 6 at 0 65 0, above the
		// centre where it lay.
		assertEquals(2, items.size());
		for (EntityItem item : items)
		{
			boolean c418 = item.getStack().func_82833_r().equals("\u00a7rC418");
			assertEquals(c418 ? atFeet(game, players[0]) : "0.0 65.0 0.0", where(item));
		}
		// The broken block's own tile is gone too.
		assertNull(Games.tile(game.world, -1, -1));

		// The centre's tile goes with its block too, so the frames find the table incomplete.
		game = new MinecraftStandIn();
		Games.start(game);
		game.run("break 0 64 0");
		assertNull(Games.tile(game.world, 0, 0));
		assertFalse(Games.tile(game.world, 1, 0).getIsActive());
	}

	/** A block of another kind, with a tile entity of its own. */
	private static final Block CHEST = new BlockContainer(Material.field_151576_e)
	{
		// A plain TileEntity, which is no TileTableBase.
		public TileEntity func_149915_a(World world, int metaData)
		{
			return new TileEntity();
		}
	};

	@Test
	public void anotherBlocksTileBesideTheTableIsNoTableTile()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		game.run("table 0 64 0");
		// A foreign tile on a table corner stops the centre from activating.
		game.world.setBlock(1, 64, 1, CHEST);
		game.run("click alice 0 64 0");
		assertFalse(Games.tile(game.world, 0, 0).getIsActive());

		game = new MinecraftStandIn();
		// At 2,0, outside the table, it neither stops the start nor placement at 1,0 beside it.
		game.world.setBlock(2, 64, 0, CHEST);
		String[] players = Games.start(game);
		Games.place(game, players[0], 5, 1, 0);
		assertEquals(2, Games.tile(game.world, 1, 0).getColor());
	}

	@Test
	public void aPlayersKillsDropARandomStoneAboutOneTimeInSix()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		game.run("join alice 10 70 10");
		// 600 kills at one chance in six average 100 drops; the test accepts 51 to 159.
		for (int i = 0; i < 600; i++)
		{
			game.run("kill alice");
		}
		List<EntityItem> drops = items(game);
		assertTrue(drops.size() + " drops", drops.size() > 50 && drops.size() < 160);
		for (EntityItem drop : drops)
		{
			int id = drop.getStack().func_77978_p().func_74762_e("stoneID");
			// Ids 1 to 80 only, so stone 0, the Void Stone, never drops.
			assertTrue(id >= 1 && id <= 80);
			assertSame(minestones.minestone, drop.getStack().func_77973_b());
			// Every drop lands one block up and one along x from alice at 10 70 10.
			assertEquals("11.0 71.0 10.0", where(drop));
		}
	}

	@Test
	public void noStoneDropsUnlessAPlayerKillsAHostileMob()
	{
		MinecraftStandIn game = new MinecraftStandIn();
		for (int i = 0; i < 300; i++)
		{
			// A player's kill of a non-mob and an arrow's kill of a mob each drop nothing; both
			// conditions are needed.
			MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new EntityLivingBase(game.world), new DamageSource("player")));
			MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new EntityMob(game.world), new DamageSource("arrow")));
		}
		assertTrue(items(game).isEmpty());
	}
}
