package com.garlerel.minestones;

import net.minecraft.world.World;

import standin.MinecraftStandIn;

/**
 * Plays the table through the example's commands, as a user of the start command would.
 */
class Games
{
	/**
	 * Lays a table at 0 64 0 with alice beside it at x 2 and bob at x -2, activates it and
	 * registers both. Returns the names of player one and player two.
	 */
	static String[] start(MinecraftStandIn game)
	{
		game.run("table 0 64 0");
		game.run("join alice 2 64 0");
		game.run("join bob -2 64 0");
		game.run("click alice 0 64 0");
		game.run("click alice 0 64 0");
		game.run("click bob 0 64 0");
		String one = ((TileTableCenter)tile(game.world, 0, 0)).getPlayer(1);
		return one.equals(game.player("alice").func_110124_au().toString()) ? new String[]{"alice", "bob"} : new String[]{"bob", "alice"};
	}

	/** The table tile at x, 64, z. */
	static TileTableBase tile(World world, int x, int z)
	{
		return (TileTableBase)world.func_147438_o(x, 64, z);
	}

	/** The player takes stone ID of the tab's listing and clicks the cell at x, 64, z. */
	static void place(MinecraftStandIn game, String name, int stone, int x, int z)
	{
		game.run("hold " + name + " " + stone);
		game.run("click " + name + " " + x + " 64 " + z);
	}
}
