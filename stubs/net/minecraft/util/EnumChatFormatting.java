// Stand-in for Minecraft 1.7.10's EnumChatFormatting (not the game): the codes that colour chat
// text from where they stand.
package net.minecraft.util;

public enum EnumChatFormatting
{
	BLUE('9'), RED('c'), RESET('r');

	private final char code;

	EnumChatFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
