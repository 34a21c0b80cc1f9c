// Stand-in for Minecraft 1.7.10's Tessellator (not the game): instead of drawing, it records
// each bound texture and each drawn quad, so that a run can print what was drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();

	/** What was drawn, in order: "texture <location>" and "quad x .. y .. z ..". */
	public final List<String> record = new ArrayList<String>();
	private final List<double[]> vertices = new ArrayList<double[]>();

	/** What a renderer's bind of a texture does. */
	public void recordTexture(ResourceLocation location)
	{
		record.add("texture " + location);
	}

	/** Starts a run of quads. */
	public void func_78382_b()
	{
		vertices.clear();
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		vertices.add(new double[]{x, y, z});
	}

	/** Draws the quads, four vertices each, and returns how many vertices there were. */
	public int func_78381_a()
	{
		for (int i = 0; i + 3 < vertices.size(); i += 4)
		{
			StringBuilder quad = new StringBuilder("quad");
			for (int axis = 0; axis < 3; axis++)
			{
				double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
				for (double[] vertex : vertices.subList(i, i + 4))
				{
					min = Math.min(min, vertex[axis]);
					max = Math.max(max, vertex[axis]);
				}
				quad.append(' ').append("xyz".charAt(axis)).append(' ').append(min);
				if (max > min)
				{
					quad.append("..").append(max);
				}
			}
			record.add(quad.toString());
		}
		int count = vertices.size();
		vertices.clear();
		return count;
	}
}
