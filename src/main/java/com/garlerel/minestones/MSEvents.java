/*
 * Drops one random minestone from a dying IMob when the damage type string is "player" and
 * randomInt(1,6) returns 4, a one-in-six chance.
 */
package com.garlerel.minestones;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.monster.IMob;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class MSEvents {
	
	public void MSUtils(){}

	@SubscribeEvent
	public void onEntityDrop(LivingDropsEvent event) {
		if(event.entityLiving instanceof IMob && event.source.func_76355_l().equals("player") && MSUtils.randomInt(1,6) == 4){
			event.entityLiving.func_70099_a(ItemMinestone.getRandomStone(), 1.0F);
		}
	}
	
	
	
}
