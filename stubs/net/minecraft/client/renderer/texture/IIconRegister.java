// Stand-in for Minecraft 1.7.10's IIconRegister (not the game): where blocks and items register
// their textures.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister
{
	IIcon func_94245_a(String name);
}
