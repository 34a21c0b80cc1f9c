// Stand-in for Minecraft 1.7.10's Entity (not the game): something with a place in a world.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Entity
{
	public World worldObj;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	protected UUID uuid = UUID.randomUUID();

	public Entity(World world)
	{
		this.worldObj = world;
	}

	public void setPosition(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public UUID func_110124_au()
	{
		return uuid;
	}

	/** Drops a stack into the world at this entity, offsetY above its feet. */
	public EntityItem func_70099_a(ItemStack stack, float offsetY)
	{
		EntityItem item = new EntityItem(worldObj, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		worldObj.func_72838_d(item);
		return item;
	}
}
