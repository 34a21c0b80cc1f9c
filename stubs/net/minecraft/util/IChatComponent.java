// Stand-in for Minecraft 1.7.10's IChatComponent (not the game): a chat message.
package net.minecraft.util;

public interface IChatComponent
{
	/** The text, formatting codes and all. */
	String func_150260_c();
}
