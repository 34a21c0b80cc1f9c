// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity (not the game): a tile entity's state
// from the server. It keeps a copy of the tag, as the tag is after the trip to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag)
	{
		this.tag = (NBTTagCompound)tag.copy();
	}

	public NBTTagCompound func_148857_g()
	{
		return tag;
	}
}
