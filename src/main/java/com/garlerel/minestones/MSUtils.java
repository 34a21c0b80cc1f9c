package com.garlerel.minestones;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class MSUtils {
	
	public void MSUtils(){
	}

	private static AxisAlignedBB chatBounds;
	
	/**
     * Sends a chat message to players near a coordinate.
     * 
     * @param msg String of the message that you want to send to players.
     * @param worldIn world that the message is being sent from.
     * @param positionX, positionY, positionZ the centre of the 40-block range around which players receive the message.
     */
	public static void chatToNear(String msg, World worldIn, int positionX, int positionY, int positionZ){
		
		// A cube extending 40 blocks each way, so a centre of 100 spans 60 to 140 on that axis. If
		// no players are inside, nothing is sent.
		chatBounds = AxisAlignedBB.func_72330_a(positionX-40, positionY-40, positionZ-40, positionX+40, positionY+40, positionZ+40);
		List<EntityPlayer> nearPlayers = worldIn.func_72872_a(EntityPlayer.class, chatBounds);
		
		for (EntityPlayer player : nearPlayers) {
			player.func_146105_b(new ChatComponentText(msg));
		}
	}
	
	private static Random rand = new Random();
	
	/**
     * Gets a random integer starting from {min} that tops out at {max}.
     */
	public static int randomInt(final int min, final int max) {

			// Both ends are inclusive: randomInt(1, 6) gives nextInt(6) + 1, which is 1 to 6. If
			// max is below min, nextInt throws.
			return rand.nextInt((max - min) + 1) + min;
			
		}
	
	/**
     * Gets the table tile at a coordinate, or null when the block there has no tile or another kind.
     */
	public static TileTableBase tableAt(World worldIn, int positionX, int positionY, int positionZ) {
		
		TileEntity tile = worldIn.func_147438_o(positionX, positionY, positionZ);
		return tile instanceof TileTableBase ? (TileTableBase)tile : null;
	}
}
