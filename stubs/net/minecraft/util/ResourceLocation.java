// Stand-in for Minecraft 1.7.10's ResourceLocation (not the game): a file of a resource domain,
// under assets/<domain>/ on the class path.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	public String getClassPathName()
	{
		return "assets/" + domain + "/" + path;
	}

	@Override
	public String toString()
	{
		return domain + ":" + path;
	}
}
