// Stand-in for Minecraft 1.7.10's TileEntity (not the game): the state kept at one block, with
// its world and coordinates.
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity
{
	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	public void func_145839_a(NBTTagCompound tag)
	{
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}

	/** Writes the registered name of the tile's class and its coordinates. */
	public void func_145841_b(NBTTagCompound tag)
	{
		tag.func_74778_a("id", GameRegistry.nameOf(getClass()));
		tag.func_74768_a("x", this.field_145851_c);
		tag.func_74768_a("y", this.field_145848_d);
		tag.func_74768_a("z", this.field_145849_e);
	}

	/** The packet that carries the tile's state to the client; none by default. */
	public Packet func_145844_m()
	{
		return null;
	}

	/** The client's tile receives the packet of the server's. */
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
	}

	/** Marks the tile as changed, to be saved. */
	public void func_70296_d()
	{
	}
}
