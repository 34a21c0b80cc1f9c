// Stand-in for Minecraft 1.7.10's NBTBase (not the game): a value of the named binary tag format.
package net.minecraft.nbt;

public abstract class NBTBase
{
	/** A deep copy, as a tag is after a trip over the network. */
	public abstract NBTBase copy();
}
