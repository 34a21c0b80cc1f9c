// Stand-in for Minecraft 1.7.10's IMob (not the game): marks a hostile mob.
package net.minecraft.entity.monster;

public interface IMob
{
}
