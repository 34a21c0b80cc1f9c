// Stand-in for Minecraft 1.7.10's DamageSource (not the game): what dealt a hit, by type.
package net.minecraft.util;

public class DamageSource
{
	private final String type;

	public DamageSource(String type)
	{
		this.type = type;
	}

	public String func_76355_l()
	{
		return type;
	}
}
