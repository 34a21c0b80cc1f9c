// Stand-in for Minecraft 1.7.10's EntityPlayer (not the game): a named player with a stack in
// hand, who prints each chat line received.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	private final String name;
	/** The stack in hand, or null. */
	public ItemStack held;
	/** Each chat line received, with its formatting codes. */
	public final List<String> chat = new ArrayList<String>();

	/** A player of a game without accounts: the UUID comes from the name. */
	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getDisplayName()
	{
		return name;
	}

	public ItemStack func_70694_bm()
	{
		return held;
	}

	public void func_146105_b(IChatComponent message)
	{
		String text = message.func_150260_c();
		chat.add(text);
		System.out.println("[chat to " + name + "] " + text.replaceAll("\u00a7.", ""));
	}
}
