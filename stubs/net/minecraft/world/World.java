// Stand-in for Minecraft 1.7.10's World (not the game): blocks, tile entities and entities by
// position. A server world passes each block change on to its client's copy, and sends a tile's
// description packet there when the spot is marked for update.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World
{
	/** True for the client's copy. */
	public final boolean field_72995_K;
	public final Map<List<Integer>, Block> blocks = new LinkedHashMap<List<Integer>, Block>();
	public final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();
	public final List<Entity> entities = new ArrayList<Entity>();
	private final World client;

	/** A server world, with the client's copy that follows it (or null). */
	public World(World client)
	{
		this.field_72995_K = false;
		this.client = client;
	}

	/** The client's copy of a world. */
	public World()
	{
		this.field_72995_K = true;
		this.client = null;
	}

	private static List<Integer> at(int x, int y, int z)
	{
		List<Integer> spot = new ArrayList<Integer>();
		spot.add(x);
		spot.add(y);
		spot.add(z);
		return spot;
	}

	public Block getBlock(int x, int y, int z)
	{
		return blocks.get(at(x, y, z));
	}

	/**
	 * Puts a block in place of what was there. A block with a tile entity gets a new one unless a
	 * tile is still at the spot, which it then keeps, as in the game.
	 */
	public void setBlock(int x, int y, int z, Block block)
	{
		removeBlock(x, y, z);
		blocks.put(at(x, y, z), block);
		if (block instanceof BlockContainer && func_147438_o(x, y, z) == null)
		{
			TileEntity tile = ((BlockContainer)block).func_149915_a(this, 0);
			tile.field_145850_b = this;
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
			tiles.put(at(x, y, z), tile);
		}
		if (client != null)
		{
			client.setBlock(x, y, z, block);
		}
		notifyNeighbours(x, y, z, block);
		func_147471_g(x, y, z);
	}

	/**
	 * Removes a block. On the server the block is told, and its tile entity goes only if the block
	 * removes it; the client's copy drops the tile itself.
	 */
	public void removeBlock(int x, int y, int z)
	{
		Block block = getBlock(x, y, z);
		if (block == null)
		{
			return;
		}
		if (!field_72995_K)
		{
			block.func_149749_a(this, x, y, z, block, 0);
		}
		else
		{
			func_147475_p(x, y, z);
		}
		blocks.remove(at(x, y, z));
		if (client != null)
		{
			client.removeBlock(x, y, z);
		}
		notifyNeighbours(x, y, z, block);
	}

	private void notifyNeighbours(int x, int y, int z, Block changed)
	{
		int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		for (int[] side : sides)
		{
			Block neighbour = getBlock(x + side[0], y + side[1], z + side[2]);
			if (neighbour != null)
			{
				neighbour.func_149695_a(this, x + side[0], y + side[1], z + side[2], changed);
			}
		}
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tiles.get(at(x, y, z));
	}

	public void func_147475_p(int x, int y, int z)
	{
		tiles.remove(at(x, y, z));
	}

	/** The entities of a class inside a box. */
	public List func_72872_a(Class entityClass, AxisAlignedBB box)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : entities)
		{
			if (entityClass.isInstance(entity) && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))
			{
				found.add(entity);
			}
		}
		return found;
	}

	public boolean func_72838_d(Entity entity)
	{
		return entities.add(entity);
	}

	/** Marks a spot for update: the client's copy of its tile gets the tile's description packet. */
	public void func_147471_g(int x, int y, int z)
	{
		TileEntity tile = func_147438_o(x, y, z);
		TileEntity copy = client == null ? null : client.func_147438_o(x, y, z);
		if (tile != null && copy != null)
		{
			Packet packet = tile.func_145844_m();
			if (packet instanceof S35PacketUpdateTileEntity)
			{
				copy.onDataPacket(null, (S35PacketUpdateTileEntity)packet);
			}
		}
	}
}
