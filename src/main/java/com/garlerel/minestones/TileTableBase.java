/*
 * Runs one square of a 3x3 minestone board: a one-slot tile that takes a minestone from the player
 * whose turn it is and then attacks its neighbours in the group. Each table stores the x, y, z of
 * its centre (master) tile and asks that centre for the game mode and the players' UUIDs. An
 * accepted stone sets this table's colour from the current mode, compares spikes with adjacent
 * tables, and only then advances the master's game mode. Any table can check the group and
 * deactivate all nine, which returns held stones to their placer. All state is written to NBT and
 * sent to clients in an update packet.
 */
package com.garlerel.minestones;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * One board square; tabledir is "E" while it is outside a group, and otherwise names its position
 * relative to the master.
 */
public class TileTableBase extends TileEntity implements ISidedInventory
{

    /**
     * The slot count sizes the array and bounds the slot indices accepted when reading NBT.
     */
    private int ContainerSlots = 1; //size of this containers inventory
    private ItemStack[] inventory = new ItemStack[ContainerSlots];
    private AxisAlignedBB dropBounds;
    /**
     * Set to 0 on deactivation, 1 on activation, and 2 or 3 by setColor depending on whose turn
     * the game mode gives; cycleColor wraps 3 back to 0.
     */
    int colormode = 0;
    /**
     * "E" marks an inactive table for getIsActive; attackAround reads C, R, L, U, D, UL, UR, DL or
     * DR as the square's place around the master.
     */
    String tabledir = "E";
    /**
     * UUID string of the player whose stone is held, reset to "E" by every dropInv call.
     */
    String storeditemplayer = "E";
    /**
     * Master coordinates; zeroed by setDeactive, so they only point at a centre while the table is
     * active.
     */
    int masterx = 0;
    int mastery = 0;
    int masterz = 0;
    /**
     * Only dropInv uses this flag, to tell whether the held stone went to its owner.
     */
    int foundplayer = 0;

    /**
     * Returns an empty array for every side, and the two checks below return false, so no side
     * reaches the slot.
     */
    public int[] func_94128_d(int side)
    {
    	return new int[0];
    }
    
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        return false;
    }

    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        return false;
    }

    /**
     * The checks run in a fixed order: world flag field_72995_K, null stack, item type, active
     * state, and only then the turn test. An inactive table has zeroed master coordinates, so it
     * returns before isPlayerTurn looks the master up.
     */
    private boolean canAccept(ItemStack itemstack, EntityPlayer player)
    {
        if (field_145850_b.field_72995_K)
        {
            return false;
        }
        if (itemstack == null)
        {
            return false;
        }
        if (!(itemstack.func_77973_b() instanceof ItemMinestone))
        {
            return false;
        }
        if (getIsActive() == false)
        {
            return false;
        }
        if (isPlayerTurn(player.func_110124_au().toString()) == false)
        {
            return false;
        }
        // Because func_70297_j_ returns 1, a slot that already holds exactly one item fails the
        // next test.
        if (inventory[0] == null)
        {
            return true;
        } else if (inventory[0].field_77994_a == func_70297_j_())
        {
            return false;
        } else if (inventory[0].field_77994_a == itemstack.func_77976_d())
        {
            return false;
        } else if (!inventory[0].func_77969_a(itemstack))
        {
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * On success the stone moves into the slot and the placer's UUID is recorded. setColor and
     * attackAround run before incrementGameMode, so the colour this table and any attacked
     * neighbour take comes from the turn of the player who just placed.
     */
    public void acceptItem(ItemStack itemstack, EntityPlayer player)
    {
        if (canAccept(itemstack, player))
        {
            if (inventory[0] == null)
            {
                // The copy keeps the item, and zeroing the caller's count takes it out of the
                // player's hand.
                inventory[0] = itemstack.func_77946_l();
                itemstack.field_77994_a = 0;
            } else if (inventory[0].func_77973_b() == itemstack.func_77973_b())
            {
                // Example with a max of 16: stored 10 and incoming 10 give total 20 and free 6, so
                // the slot fills to 16 and 4 stay with the player; stored 3 and incoming 2 give 5,
                // and the incoming stack empties.
                int total = inventory[0].field_77994_a + itemstack.field_77994_a;
                int free = itemstack.func_77976_d() - inventory[0].field_77994_a;
                if (total >= itemstack.func_77976_d())
                {
                    inventory[0].field_77994_a = itemstack.func_77976_d();
                    itemstack.field_77994_a = itemstack.field_77994_a - free;
                } else if (total < itemstack.func_77976_d())
                {
                    inventory[0].field_77994_a = inventory[0].field_77994_a + itemstack.field_77994_a;
                    itemstack.field_77994_a = 0;
                }
            }
            if (itemstack.field_77994_a <= 0)
            {
                itemstack = null;
            } 
            storeditemplayer = player.func_110124_au().toString();
            setColor();
            attackAround();
            // Advancing the master's mode passes the turn to the other player.
            this.getMaster().incrementGameMode();
            // This world update call at the table's own coordinates follows every change to slot,
            // colour or state in this class.
            this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        }
    }
    
    public int func_70302_i_()
    {
        return ContainerSlots;
    }

    public ItemStack func_70301_a(int i)
    {
        return inventory[i];
    }

    /**
     * Returns null for an empty slot. If the count is at most qnt, the whole stack leaves the
     * slot; otherwise func_77979_a splits qnt off. Example: one item with qnt 1 empties the slot
     * and returns that stack.
     */
    public ItemStack func_70298_a(int i, int qnt)
    {
        ItemStack stack = inventory[i];
        if (stack != null)
        {
            if (stack.field_77994_a <= qnt)
            {
                inventory[i] = null;
            } else
            {
                stack = stack.func_77979_a(qnt);
                if (stack.field_77994_a == 0)
                {
                    inventory[i] = null;
                }
            }
        }
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        return stack;
    }

    /**
     * Hands back the held stack and clears the slot; an empty slot gives null.
     */
    @Override
    public ItemStack func_70304_b(int i)
    {
        if (inventory[i] != null)
        {
            ItemStack stack = inventory[i];
            inventory[i] = null;
            return stack;
        }

        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        return null;
    }

    /**
     * The stack is stored as given, then its count is cut down to the limit of 1.
     */
    public void func_70299_a(int i, ItemStack itemstack)
    {
        inventory[i] = itemstack;
        if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
        {
            itemstack.field_77994_a = func_70297_j_();
        }
        func_70296_d();
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    public int func_70297_j_()
    {
        return 1;
    }

    /**
     * Returns true for any player, just as func_94041_b below does for any slot and stack.
     */
    public boolean func_70300_a(EntityPlayer entityplayer)
    {
        return true;
    }

    @Override
    public boolean func_94041_b(int i, ItemStack itemstack)
    {
        return true;
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public String func_145825_b()
    {
        return "MineStones Table";
    }

    @Override
    public void func_70295_k_()
    {
    }

    @Override
    public void func_70305_f()
    {
    }

    /**
     * Packs the full NBT that func_145841_b writes into an update packet with action 1;
     * onDataPacket reads it back through func_145839_a, so the client ends up with the same fields
     * as a save.
     */
    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound nbtTag = new NBTTagCompound();
        this.func_145841_b(nbtTag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
        this.func_145839_a(packet.func_148857_g());
    }

    /**
     * The inventory is rebuilt before reading, so a save with no Items entries leaves the slot
     * empty rather than keeping an old stack.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // Type id 10 selects compound entries, one per saved slot.
        NBTTagList tagList = nbt.func_150295_c("Items", 10);
        inventory = new ItemStack[ContainerSlots];

        for (int i = 0; i < tagList.func_74745_c(); ++i)
        {
            NBTTagCompound slotTag = tagList.func_150305_b(i);
            byte slot = slotTag.func_74771_c("Slot");

            // Slot bytes outside 0 to ContainerSlots - 1 are skipped.
            if (slot >= 0 && slot < ContainerSlots)
            {
                inventory[slot] = ItemStack.func_77949_a(slotTag);
            }
        }
        colormode = nbt.func_74762_e("ColorMode");
        tabledir = nbt.func_74779_i("TableDirection");
        masterx = nbt.func_74762_e("MasterX");
        mastery = nbt.func_74762_e("MasterY");
        masterz = nbt.func_74762_e("MasterZ");
        storeditemplayer = nbt.func_74779_i("StoredItemPlayer");
    }

    /**
     * Only non-null slots are written, each tagged with its index as a byte so the reader can
     * place it.
     */
    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList itemList = new NBTTagList();

        for (int i = 0; i < ContainerSlots; ++i)
        {
            if (func_70301_a(i) != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                func_70301_a(i).func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        nbt.func_74782_a("Items", itemList);
        nbt.func_74768_a("ColorMode", colormode);
        nbt.func_74778_a("TableDirection", tabledir);
        nbt.func_74768_a("MasterX", masterx);
        nbt.func_74768_a("MasterY", mastery);
        nbt.func_74768_a("MasterZ", masterz);
        nbt.func_74778_a("StoredItemPlayer", storeditemplayer);
    }

    /**
     * Steps through 0, 1, 2, 3, then back to 0.
     */
    public void cycleColor()
    {
        if (colormode < 3)
        {
            colormode++;
        } else
        {
            colormode = 0;
        }
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    /**
     * Even modes 2 to 10 give colour 2 and odd modes 3 to 9 give colour 3, the same split
     * isPlayerTurn uses for players 1 and 2. Any other mode, such as 0 or 11, leaves the colour as
     * it was.
     */
    public void setColor()
    {
    	int currentgamemode = this.getMaster().getGameMode();
    	if (currentgamemode == 2 || currentgamemode == 4 || currentgamemode == 6 || currentgamemode == 8 || currentgamemode == 10)
    	{
    		colormode = 2;
    	}
    	else if (currentgamemode == 3 || currentgamemode == 5 || currentgamemode == 7 || currentgamemode == 9)
    	{
            colormode = 3;
    	}
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    public int getColor()
    {
        return colormode;
    }

    /**
     * A neighbour that loses a spike comparison recolours to the current mode, which is still the
     * attacker's turn at that point.
     */
    public void isAttacked()
    {
    	this.setColor();
    }
    
    /**
     * Attacks only the directions that point into the 3x3 group: four from the centre, three from
     * an edge, two from a corner. Example: "UL" sits at x-1, z-1, so it attacks R and D. "E"
     * matches no branch, so nothing is attacked.
     */
    public void attackAround()
    {
    	if (tabledir.equals("C"))
    	{
            this.attackDirection("R");
            this.attackDirection("L");
            this.attackDirection("U");
            this.attackDirection("D");
    	}
    	else if (tabledir.equals("R"))
    	{
            this.attackDirection("L");
            this.attackDirection("U");
            this.attackDirection("D");
    	}
    	else if (tabledir.equals("L"))
    	{
            this.attackDirection("R");
            this.attackDirection("U");
            this.attackDirection("D");
    	}
    	else if (tabledir.equals("U"))
    	{
            this.attackDirection("R");
            this.attackDirection("L");
            this.attackDirection("D");
    	}
    	else if (tabledir.equals("D"))
    	{
            this.attackDirection("R");
            this.attackDirection("L");
            this.attackDirection("U");
    	}
    	else if (tabledir.equals("UL"))
    	{
            this.attackDirection("R");
            this.attackDirection("D");
    	}
    	else if (tabledir.equals("UR"))
    	{
            this.attackDirection("L");
            this.attackDirection("D");
    	}
    	else if (tabledir.equals("DL"))
    	{
            this.attackDirection("R");
            this.attackDirection("U");
    	}
    	else if (tabledir.equals("DR"))
    	{
            this.attackDirection("L");
            this.attackDirection("U");
    	}
    }
    
    /**
     * Compares this stone's spike toward the neighbour with the neighbour's spike facing back;
     * only a strictly greater value attacks. Example: rightSpike 5 against the right neighbour's
     * leftSpike 3 recolours it, while 3 against 3 does nothing.
     */
    public void attackDirection(String attackdir)
    {
		// R is x+1, L is x-1, U is z-1 and D is z+1, all on the same y. A spot whose tile is not a
		// table's reads as null.
		TileTableBase tiletableR = MSUtils.tableAt(this.field_145850_b, this.field_145851_c + 1, this.field_145848_d, this.field_145849_e );
        TileTableBase tiletableL = MSUtils.tableAt(this.field_145850_b, this.field_145851_c - 1, this.field_145848_d, this.field_145849_e );
		TileTableBase tiletableU = MSUtils.tableAt(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 1 );
        TileTableBase tiletableD = MSUtils.tableAt(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e + 1 );
        // Spike values are read from the NBT compound on the held stack.
        ItemStack stacktableThis = this.func_70301_a(0);
        if (attackdir.equals("R"))
        {
            if (tiletableR != null)
            {
            	if (tiletableR.func_70301_a(0) != null)
            	{
                    if (stacktableThis.func_77978_p().func_74762_e("rightSpike") > tiletableR.func_70301_a(0).func_77978_p().func_74762_e("leftSpike") )
                    {
                        tiletableR.isAttacked();
                    }
            	}
            }
        }
        else if (attackdir.equals("L"))
        {
            if (tiletableL != null)
            {
        	    if (tiletableL.func_70301_a(0) != null)
        	    {
                    if (stacktableThis.func_77978_p().func_74762_e("leftSpike") > tiletableL.func_70301_a(0).func_77978_p().func_74762_e("rightSpike") )
                    {
                        tiletableL.isAttacked();
                    }  		
        	    }
            }
        }
        else if (attackdir.equals("U"))
        {
            if (tiletableU != null)
            {
        	    if (tiletableU.func_70301_a(0) != null)
        	    {
                    if (stacktableThis.func_77978_p().func_74762_e("upSpike") > tiletableU.func_70301_a(0).func_77978_p().func_74762_e("downSpike") )
                    {
                        tiletableU.isAttacked();
                    }
        	    }
            }
        }
        else if (attackdir.equals("D"))
        {
            if (tiletableD != null)
            {
        	    if (tiletableD.func_70301_a(0) != null)
        	    {
                    if (stacktableThis.func_77978_p().func_74762_e("downSpike") > tiletableD.func_70301_a(0).func_77978_p().func_74762_e("upSpike") )
                    {
                        tiletableD.isAttacked();
                    }
        	    }
            }
        }
    }

    /**
     * Looks up the centre and the eight squares around the master's coordinates; if any lookup is
     * null, the whole group is broken down. The casts expect each of these positions to hold the
     * matching tile type.
     */
    public void recheckActive()
    {
   		TileTableCenter tiletableC = (TileTableCenter) this.field_145850_b.func_147438_o(this.masterx, this.mastery, this.masterz );
		TileTableBase tiletableR = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx + 1, this.mastery, this.masterz );
        TileTableBase tiletableL = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx - 1, this.mastery, this.masterz );
		TileTableBase tiletableU = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx, this.mastery, this.masterz - 1 );
        TileTableBase tiletableD = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx, this.mastery, this.masterz + 1 );
		TileTableBase tiletableUL = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx - 1, this.mastery, this.masterz - 1);
        TileTableBase tiletableUR = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx + 1, this.mastery, this.masterz - 1);
        TileTableBase tiletableDL = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx - 1, this.mastery, this.masterz + 1);
        TileTableBase tiletableDR = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx + 1, this.mastery, this.masterz + 1);
        
        if ((tiletableC == null) || (tiletableR == null) || (tiletableL == null) || (tiletableU == null)
        		|| (tiletableD == null) || (tiletableUL == null) || (tiletableUR == null) || (tiletableDL == null)
        		|| (tiletableDR == null))
        {
        	this.deactivateAll();
        }
    }
    
    /**
     * Each found tile drops its stone and resets. This table is one of the nine, so it resets too.
     */
    public void deactivateAll()
    {
   		TileTableCenter tiletableC = (TileTableCenter) this.field_145850_b.func_147438_o(this.masterx, this.mastery, this.masterz );
		TileTableBase tiletableR = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx + 1, this.mastery, this.masterz );
        TileTableBase tiletableL = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx - 1, this.mastery, this.masterz );
		TileTableBase tiletableU = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx, this.mastery, this.masterz - 1 );
        TileTableBase tiletableD = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx, this.mastery, this.masterz + 1 );
		TileTableBase tiletableUL = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx - 1, this.mastery, this.masterz - 1);
        TileTableBase tiletableUR = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx + 1, this.mastery, this.masterz - 1);
        TileTableBase tiletableDL = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx - 1, this.mastery, this.masterz + 1);
        TileTableBase tiletableDR = (TileTableBase) this.field_145850_b.func_147438_o(this.masterx + 1, this.mastery, this.masterz + 1);
        
        // All nine tiles are fetched before any reset, so this table's master coordinates being
        // zeroed partway through does not move the remaining lookups.
        if (tiletableC != null)
        {
   		    tiletableC.setDeactive();
        } 
        if (tiletableR != null)
        {
   		    tiletableR.setDeactive();
        }
        if (tiletableL != null)
        {
   		    tiletableL.setDeactive();
        }
        if (tiletableU != null)
        {
   		    tiletableU.setDeactive();
        }
        if (tiletableD != null)
        {
   		    tiletableD.setDeactive();
        }
        if (tiletableUL != null)
        {
   		    tiletableUL.setDeactive();
        } 
        if (tiletableUR != null)
        {
   		    tiletableUR.setDeactive();
        }
        if (tiletableDL != null)
        {
   		    tiletableDL.setDeactive();
        } 
        if (tiletableDR != null)
        {
   		    tiletableDR.setDeactive();
        }
    }
    
    /**
     * Any tabledir other than "E" counts as active.
     */
    public boolean getIsActive()
    {
    	if (tabledir.equals("E"))
    	{
        	return false;
    	}
    	return true;
    }
   
    /**
     * Any held stone is returned first, then the table takes its position, colour 1 and its
     * master's coordinates.
     */
    public void setActive(String dirtoset, int mX, int mY, int mZ)
    {
    	dropInv();
    	tabledir = dirtoset;
    	colormode = 1;
    	masterx = mX;
    	mastery = mY;
    	masterz = mZ;
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
    
    /**
     * Spawns the held stone next to its placer if the placer is near, otherwise above the table,
     * then empties the slot. Spawning happens only when field_72995_K is false, but the stored
     * player is reset in every case.
     */
    public void dropInv()
    {
        //drop item
        if (!field_145850_b.field_72995_K)
        {
            if (inventory[0] != null)
            {
                // The box spans 40 blocks either way on each axis around the table.
                dropBounds = AxisAlignedBB.func_72330_a(this.field_145851_c - 40, this.field_145848_d - 40, this.field_145849_e - 40, this.field_145851_c + 40, this.field_145848_d + 40, this.field_145849_e + 40);
                foundplayer = 0;
            	List<EntityPlayer> allPlayers = this.field_145850_b.func_72872_a(EntityPlayer.class, dropBounds);
            	// The first player whose UUID matches gets the item one block above their
            	// position; the loop stops there.
            	for (EntityPlayer player : allPlayers)
            	{
            		if (player.func_110124_au().toString().equals(storeditemplayer))
            		{
            		    foundplayer = 1;
            	        EntityItem itemDropEntity = new EntityItem(field_145850_b, player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, inventory[0]);
            	        field_145850_b.func_72838_d(itemDropEntity);
            	        break;
            		}
            	}
            	if (foundplayer == 0)
            	{
                    EntityItem itemDropEntity = new EntityItem(field_145850_b, this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, inventory[0]);
                    field_145850_b.func_72838_d(itemDropEntity);
            	}
                inventory[0] = null;
            }
        }
        storeditemplayer = "E";
    }
    
    /**
     * Returns the stone and clears every group field back to the inactive values that getIsActive
     * and the zeroed master coordinates stand for.
     */
    public void setDeactive()
    {
    	dropInv();
    	tabledir = "E";
    	colormode = 0;
    	masterx = 0;
    	mastery = 0;
    	masterz = 0;
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
    
    /**
     * Casts whatever tile sits at the stored master coordinates to the centre type.
     */
    public TileTableCenter getMaster()
    {
   		return (TileTableCenter) this.field_145850_b.func_147438_o(this.masterx, this.mastery, this.masterz );
    }

    /**
     * Even modes 2 to 10 belong to player 1 and odd modes 3 to 9 to player 2, each matched against
     * the UUID the master stores. Example: mode 4 compares with getPlayer(1). Any other mode gives
     * no one a turn.
     */
    public boolean isPlayerTurn(String playeruuid)
    {
    	int currentgamemode = this.getMaster().getGameMode();
    	if (currentgamemode == 2 || currentgamemode == 4 || currentgamemode == 6 || currentgamemode == 8 || currentgamemode == 10)
    	{
    		if (this.getMaster().getPlayer(1).equals(playeruuid))
    		{
    			return true;
    		}
    		return false;
    	}
    	else if (currentgamemode == 3 || currentgamemode == 5 || currentgamemode == 7 || currentgamemode == 9)
    	{
    		if (this.getMaster().getPlayer(2).equals(playeruuid))
    		{
    			return true;
    		}
    		return false;
    	}
    	return false;
    }
    
}
