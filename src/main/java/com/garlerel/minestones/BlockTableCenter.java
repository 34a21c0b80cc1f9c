/*
 * Handles the centre block of a 3x3 table: clicking it on the server assembles the table or drives
 * its game. When the table is inactive, a click checks that the eight horizontal neighbours are
 * table tiles and that none of the nine are active, then activates all of them. When it is active,
 * the click is routed by the centre tile's game mode: mode 0 seats the clicker at random, mode 1
 * seats the next clicker, and higher modes pass the held item to the tile. Neighbour changes and
 * breaking are passed on to the tile entity.
 */
package com.garlerel.minestones;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockTableCenter extends BlockContainer
{
	/**
	 * Icon for the top face only; every other face uses the inherited block icon set in the
	 * registration method below.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon textureTop;
	
    public BlockTableCenter()
    {
        super(Material.field_151576_e);
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
    	// Side 1 is the top face, so only it shows the centre texture; metadata is ignored.
    	if (side == 1)
    		return this.textureTop;
    	else
    		return this.field_149761_L;
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
    	this.field_149761_L = iconRegister.func_94245_a("minestones:msTable");
        this.textureTop = iconRegister.func_94245_a("minestones:msTableCenter");
    }
    
    public TileEntity func_149915_a(World world, int metaData)
    {
    	return new TileTableCenter();
    }
    
    /**
     * Returning false marks the block as not a full opaque cube, so faces of adjacent blocks
     * touching it are not culled.
     */
    public boolean func_149662_c()
    {        
        return false;
    }
    
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	// Only the server changes table state; the client just reports the click as handled so it
    	// doesn't trigger further actions.
    	if (world.field_72995_K)
    	{
    		return true;
    	}
    	else
    	{
    		TileTableCenter tiletableC = (TileTableCenter)world.func_147438_o(x, y, z);
    		if (tiletableC.getIsActive())
    		{
    			// Mode 11 is tested before the general ">= 2" branch, so a click in that mode
    			// advances the mode instead of handing over the held item.
    			if (tiletableC.getGameMode() == 11)
    			{
    				tiletableC.incrementGameMode();
    			}
    			else if (tiletableC.getGameMode() == 0)
    			{
    				//Coinflip
    				if (Math.random() < 0.5)
    				{
    					// Players are stored by UUID string, and the seat the flip doesn't pick is
    					// set to the marker "E", which mode 1 uses to find the open seat.
    					tiletableC.setPlayer(player.func_110124_au().toString(), 1);
    					tiletableC.setPlayer("E", 2);
    					MSUtils.chatToNear(EnumChatFormatting.BLUE + player.getDisplayName() + EnumChatFormatting.RESET + " flips a coin and is registered as " + EnumChatFormatting.BLUE + "player one" + EnumChatFormatting.RESET + ".", world, x, y, z);
    				}
    				else
    				{
    					tiletableC.setPlayer(player.func_110124_au().toString(), 2);
    					tiletableC.setPlayer("E", 1);
    					MSUtils.chatToNear(EnumChatFormatting.RED + player.getDisplayName() + EnumChatFormatting.RESET + " flips a coin and is registered as " + EnumChatFormatting.RED + "player two" + EnumChatFormatting.RESET + ".", world, x, y, z);
    				}
    				tiletableC.incrementGameMode();
    			}
    			else if (tiletableC.getGameMode() == 1)
    			{
    				// Whichever seat still holds "E" gets the clicker; for example, if the flip
    				// put the first player in seat 2, seat 1 is "E", so this clicker becomes
    				// player one.
    				if (tiletableC.getPlayer(1).equals("E"))
    				{
    					tiletableC.setPlayer(player.func_110124_au().toString(), 1);
    					MSUtils.chatToNear(EnumChatFormatting.BLUE + player.getDisplayName() + EnumChatFormatting.RESET +  " is registered as " + EnumChatFormatting.BLUE + "player one" + EnumChatFormatting.RESET + ".", world, x, y, z);
    					MSUtils.chatToNear("The battle begins!", world, x, y, z);
    				}
    				else
    				{
    					tiletableC.setPlayer(player.func_110124_au().toString(), 2);
    					MSUtils.chatToNear(EnumChatFormatting.RED + player.getDisplayName() + EnumChatFormatting.RESET +  " is registered as " + EnumChatFormatting.RED + "player two" + EnumChatFormatting.RESET + ".", world, x, y, z);
    					MSUtils.chatToNear("The battle begins!", world, x, y, z);
    				}
    				tiletableC.incrementGameMode();
    			}
    			else if (tiletableC.getGameMode() >= 2)
    			{
    				// The held item may be absent; the tile decides what to do with it.
    				tiletableC.acceptItem(player.func_70694_bm(), player);
    			}
    		}
    		else
    		{
    			// The neighbours are on the same y level: R is +x, L is -x, U is -z, D is +z, and
    			// the diagonals combine these.
    			TileTableBase tiletableR = MSUtils.tableAt(world, x + 1, y, z);
    			TileTableBase tiletableL = MSUtils.tableAt(world, x - 1, y, z);
    			TileTableBase tiletableU = MSUtils.tableAt(world, x, y, z - 1);
    			TileTableBase tiletableD = MSUtils.tableAt(world, x, y, z + 1);
    			TileTableBase tiletableUL = MSUtils.tableAt(world, x - 1, y, z - 1);
    			TileTableBase tiletableUR = MSUtils.tableAt(world, x + 1, y, z - 1);
    			TileTableBase tiletableDL = MSUtils.tableAt(world, x - 1, y, z + 1);
    			TileTableBase tiletableDR = MSUtils.tableAt(world, x + 1, y, z + 1);

    			// All nine tiles must exist and be inactive, so a new table can't reuse a piece of
    			// an active one; if either check fails, the click changes nothing.
    			if (tiletableC != null && tiletableR != null && tiletableL != null && tiletableU != null && tiletableD != null && tiletableUL != null && tiletableUR != null && tiletableDL != null && tiletableDR != null)
    			{
    				if (!tiletableC.getIsActive() && !tiletableR.getIsActive() && !tiletableL.getIsActive() && !tiletableU.getIsActive() && !tiletableD.getIsActive() && !tiletableUL.getIsActive() && !tiletableUR.getIsActive() && !tiletableDL.getIsActive() && !tiletableDR.getIsActive())
    				{
    					// Every piece gets its position tag plus the centre's coordinates, so all
    					// nine refer to the same centre.
    					tiletableC.setActive("C", x, y, z);
    					tiletableR.setActive("R", x, y, z);
    					tiletableL.setActive("L", x, y, z);
    					tiletableU.setActive("U", x, y, z);
    					tiletableD.setActive("D", x, y, z);
    					tiletableUL.setActive("UL", x, y, z);
    					tiletableUR.setActive("UR", x, y, z);
    					tiletableDL.setActive("DL", x, y, z);
    					tiletableDR.setActive("DR", x, y, z);
    				}
    			}
    		}
    	}
    		// Server-side clicks are always reported as handled, whatever branch ran.
    		return true;
    }
    
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        TileTableBase tiletable = (TileTableBase)world.func_147438_o(x, y, z);

        if (tiletable != null)
        {
            // Lets the tile re-evaluate whether the table is still active after a nearby block
            // changes.
            tiletable.recheckActive();
        }
    }
    
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
    	TileTableBase tiletable = (TileTableBase)world.func_147438_o(x, y, z);

        if (tiletable != null)
        {
            // The inventory is dropped before the superclass call, which removes the tile entity.
            tiletable.dropInv();
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }
}
