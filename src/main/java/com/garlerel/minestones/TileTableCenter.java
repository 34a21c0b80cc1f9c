/*
 * Holds the game state for the middle block of a three-by-three table: two player strings and a
 * gamemode counter, saved under three NBT keys and sent in an S35PacketUpdateTileEntity whose
 * payload onDataPacket reads back. incrementGameMode moves the counter forward. At 11 it tallies
 * the nine table blocks with calcWinner and announces the result nearby. The next step past 11
 * calls resetAll, which runs setActive on every block of the table and so sets this counter back
 * to 0.
 */
package com.garlerel.minestones;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.EnumChatFormatting;

public class TileTableCenter extends TileTableBase{

	/**
	 * Example: at 10 the next incrementGameMode call makes it 11 and announces the winner, and the
	 * call after that makes it 12, which triggers resetAll; setActive and setDeactive both put it
	 * back to 0.
	 */
	int gamemode = 0; //0: No Game, 11: Game over, above 11: table is reset
	/**
	 * Player identifiers as passed to setPlayer; "E" marks an empty seat and is the same value
	 * setActive, setDeactive and getPlayer's fallback use.
	 */
	String player1 = "E";
	String player2 = "E";

	public TileTableCenter(){

	}

	@Override
	public Packet func_145844_m() {
        // The payload is built with func_145841_b, so it carries the same NBT that onDataPacket
        // hands to func_145839_a on the receiving side.
        NBTTagCompound nbtTag = new NBTTagCompound();
        this.func_145841_b(nbtTag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt){
		// Reuses the load path, so a received packet replaces player1, player2 and gamemode the
		// same way reading saved data does.
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt){
		super.func_145839_a(nbt);
		// These keys must match the ones func_145841_b writes, or saved and synced values are
		// lost.
		this.player1 = nbt.func_74779_i("Player1");
		this.player2 = nbt.func_74779_i("Player2");
		this.gamemode = nbt.func_74762_e("GameMode");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt){
		super.func_145841_b(nbt);
		nbt.func_74778_a("Player1", this.player1);
		nbt.func_74778_a("Player2", this.player2);
		nbt.func_74768_a("GameMode", this.gamemode);
	}

	/**
	 * Only 1 and 2 select a seat; any other number stores nothing, though the func_147471_g call
	 * at the end still runs.
	 */
	public void setPlayer(String puuid, int player){
		if (player == 1){
			this.player1 = puuid;
		}else if (player == 2){
			this.player2 = puuid;
		}
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	/**
	 * Mirrors setPlayer's numbering; any other number yields the empty marker "E".
	 */
	public String getPlayer(int player){
		if (player == 1){
			return this.player1;
		}else if (player == 2){
			return this.player2;
		}else{
			return "E";
		}
	}

	public int getGameMode(){
		return this.gamemode;
	}

	public void incrementGameMode(){
		this.gamemode++;
		// An incomplete table makes calcWinner return 3, so it also ends in the tie message.
		if (gamemode == 11){ //Game is over
			if (calcWinner() == 1){
				MSUtils.chatToNear(EnumChatFormatting.BLUE + "Player one" + EnumChatFormatting.RESET + " has won the Minestones game!",field_145850_b,field_145851_c,field_145848_d,field_145849_e);
			}else if (calcWinner() == 2){
				MSUtils.chatToNear(EnumChatFormatting.RED + "Player two" + EnumChatFormatting.RESET + " has won the Minestones game!",field_145850_b,field_145851_c,field_145848_d,field_145849_e);
			}else if (calcWinner() == 3){
				MSUtils.chatToNear("The Minestones game has resulted in a tie.",field_145850_b,field_145851_c,field_145848_d,field_145849_e);
			}else{
				MSUtils.chatToNear("The Minestones winner could not be determined.",field_145850_b,field_145851_c,field_145848_d,field_145849_e);
			}
		}else if (gamemode > 11){
			resetAll();
		}
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	/**
	 * Calls setActive on all nine blocks of the table, giving each its direction tag and this
	 * block's coordinates as the master position.
	 */
	public void resetAll(){
		// The nine positions form a 3x3 square on the x-z plane at this block's height: R and L
		// are x+1 and x-1, U and D are z-1 and z+1, and the corners combine both. An object of a
		// different type at any position makes its cast throw ClassCastException.
		TileTableCenter tiletableC = (TileTableCenter)this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		TileTableBase tiletableR = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c+1, this.field_145848_d, this.field_145849_e);
		TileTableBase tiletableL = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c-1, this.field_145848_d, this.field_145849_e);
		TileTableBase tiletableU = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e-1);
		TileTableBase tiletableD = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e+1);
		TileTableBase tiletableUL = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c-1, this.field_145848_d, this.field_145849_e-1);
		TileTableBase tiletableUR = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c+1, this.field_145848_d, this.field_145849_e-1);
		TileTableBase tiletableDL = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c-1, this.field_145848_d, this.field_145849_e+1);
		TileTableBase tiletableDR = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c+1, this.field_145848_d, this.field_145849_e+1);
		// All nine must be present; otherwise the whole reset is skipped rather than done in part.
		if (tiletableC != null && tiletableR != null && tiletableL != null && tiletableU != null && tiletableD != null && tiletableUL != null && tiletableUR != null && tiletableDL != null && tiletableDR != null){
			tiletableC.setActive("C",this.field_145851_c,this.field_145848_d,this.field_145849_e);
			tiletableR.setActive("R",this.field_145851_c,this.field_145848_d,this.field_145849_e);
			tiletableL.setActive("L",this.field_145851_c,this.field_145848_d,this.field_145849_e);
			tiletableU.setActive("U",this.field_145851_c,this.field_145848_d,this.field_145849_e);
			tiletableD.setActive("D",this.field_145851_c,this.field_145848_d,this.field_145849_e);
			tiletableUL.setActive("UL",this.field_145851_c,this.field_145848_d,this.field_145849_e);
			tiletableUR.setActive("UR",this.field_145851_c,this.field_145848_d,this.field_145849_e);
			tiletableDL.setActive("DL",this.field_145851_c,this.field_145848_d,this.field_145849_e);
			tiletableDR.setActive("DR",this.field_145851_c,this.field_145848_d,this.field_145849_e);
		}
	}

	/**
	 * Color 2 counts for player one, color 3 for player two, and any other color for neither.
	 * Example: five blocks at 2, three at 3 and one at 1 give 5 against 3 and a result of 1.
	 */
	public int calcWinner(){
		int oneCount = 0;
		int twoCount = 0;
		TileTableCenter tiletableC = (TileTableCenter)this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		TileTableBase tiletableR = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c+1, this.field_145848_d, this.field_145849_e);
		TileTableBase tiletableL = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c-1, this.field_145848_d, this.field_145849_e);
		TileTableBase tiletableU = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e-1);
		TileTableBase tiletableD = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e+1);
		TileTableBase tiletableUL = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c-1, this.field_145848_d, this.field_145849_e-1);
		TileTableBase tiletableUR = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c+1, this.field_145848_d, this.field_145849_e-1);
		TileTableBase tiletableDL = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c-1, this.field_145848_d, this.field_145849_e+1);
		TileTableBase tiletableDR = (TileTableBase)this.field_145850_b.func_147438_o(this.field_145851_c+1, this.field_145848_d, this.field_145849_e+1);
		// If any of the nine is missing, both counts stay 0, so the result is 3.
		if (tiletableC != null && tiletableR != null && tiletableL != null && tiletableU != null && tiletableD != null && tiletableUL != null && tiletableUR != null && tiletableDL != null && tiletableDR != null){
			if(tiletableC.getColor() == 2){
				oneCount++;
			}else if(tiletableC.getColor() == 3){
				twoCount++;
			}
			if(tiletableR.getColor() == 2){
				oneCount++;
			}else if(tiletableR.getColor() == 3){
				twoCount++;
			}
			if(tiletableL.getColor() == 2){
				oneCount++;
			}else if(tiletableL.getColor() == 3){
				twoCount++;
			}
			if(tiletableU.getColor() == 2){
				oneCount++;
			}else if(tiletableU.getColor() == 3){
				twoCount++;
			}
			if(tiletableD.getColor() == 2){
				oneCount++;
			}else if(tiletableD.getColor() == 3){
				twoCount++;
			}
			if(tiletableUL.getColor() == 2){
				oneCount++;
			}else if(tiletableUL.getColor() == 3){
				twoCount++;
			}
			if(tiletableUR.getColor() == 2){
				oneCount++;
			}else if(tiletableUR.getColor() == 3){
				twoCount++;
			}
			if(tiletableDL.getColor() == 2){
				oneCount++;
			}else if(tiletableDL.getColor() == 3){
				twoCount++;
			}
			if(tiletableDR.getColor() == 2){
				oneCount++;
			}else if(tiletableDR.getColor() == 3){
				twoCount++;
			}
		}
		if(oneCount > twoCount){
			return 1; //One
		}else if(twoCount > oneCount){
			return 2; //Two
		}else if(oneCount == twoCount){
			return 3; //Tie
		}else{
			return 0; //Error
		}
	}

	@Override
	public void setActive(String dirtoset, int mX, int mY, int mZ){
		this.dropInv();
		this.gamemode = 0;
		this.player1 = "E";
		this.player2 = "E";
		this.tabledir = dirtoset;
		this.colormode=1;
		this.masterx=mX;
		this.mastery=mY;
		this.masterz=mZ;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public void setDeactive(){
		this.dropInv();
		this.gamemode = 0;
		this.player1 = "E";
		this.player2 = "E";
		this.tabledir = "E";
		this.colormode=0;
		this.masterx=0;
		this.mastery=0;
		this.masterz=0;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
}
