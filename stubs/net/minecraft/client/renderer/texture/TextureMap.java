// Stand-in for Minecraft 1.7.10's TextureMap (not the game): loads each registered texture from
// assets/<domain>/textures/blocks/ or .../items/ on the class path. A name with no readable image
// is reported, as the game reports a missing texture, and still gets its icon.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister
{
	public final Map<String, IIcon> icons = new LinkedHashMap<String, IIcon>();
	public final List<String> missing = new ArrayList<String>();
	private final String folder;

	/** Type 0 holds block textures, type 1 item textures. */
	public TextureMap(int type)
	{
		this.folder = type == 0 ? "textures/blocks/" : "textures/items/";
	}

	public IIcon func_94245_a(final String name)
	{
		IIcon icon = icons.get(name);
		if (icon == null)
		{
			int colon = name.indexOf(':');
			ResourceLocation file = new ResourceLocation(colon < 0 ? "minecraft" : name.substring(0, colon), folder + name.substring(colon + 1) + ".png");
			if (!readable(file))
			{
				missing.add(file.toString());
				System.out.println("Missing texture: " + file);
			}
			icon = new IIcon()
			{
				public String func_94215_i()
				{
					return name;
				}
			};
			icons.put(name, icon);
		}
		return icon;
	}

	private static boolean readable(ResourceLocation file)
	{
		try (InputStream in = TextureMap.class.getClassLoader().getResourceAsStream(file.getClassPathName()))
		{
			return in != null && ImageIO.read(in) != null;
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
