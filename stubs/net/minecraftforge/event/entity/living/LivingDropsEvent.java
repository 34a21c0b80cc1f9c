// Stand-in for Forge's LivingDropsEvent (not Forge): a living entity died and drops its loot.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingDropsEvent extends Event
{
	public final EntityLivingBase entityLiving;
	public final DamageSource source;

	public LivingDropsEvent(EntityLivingBase entity, DamageSource source)
	{
		this.entityLiving = entity;
		this.source = source;
	}
}
