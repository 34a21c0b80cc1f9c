// Stand-in for Minecraft 1.7.10's BlockContainer (not the game): a block with a tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block
{
	protected BlockContainer(Material material)
	{
		super(material);
	}

	/** The tile entity for a new block of this kind. */
	public abstract TileEntity func_149915_a(World world, int metaData);

	/** The block is being removed: its tile entity goes with it. */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		super.func_149749_a(world, x, y, z, block, meta);
		world.func_147475_p(x, y, z);
	}
}
