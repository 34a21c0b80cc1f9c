// Stand-in for Minecraft 1.7.10's IIcon (not the game): a registered texture.
package net.minecraft.util;

public interface IIcon
{
	/** The name it was registered under, such as "minestones:frame". */
	String func_94215_i();
}
