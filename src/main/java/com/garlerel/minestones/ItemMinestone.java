/*
 * Defines one item whose 81 variants differ only by integers in the stack's NBT tag: a stone
 * index, a portrait index and four spike values from 0 to 4. Five parallel static arrays, indexed
 * by the stone index, supply those integers, and both the creative listing and getRandomStone copy
 * one row of them into a new tag. On the client, func_94581_a must load the icons before getIcon
 * runs. getIcon then reads the tag back to pick one icon per render pass: portrait first, frame
 * second, then the four spikes. The tooltip prints the same spike values laid out as a cross.
 */
package com.garlerel.minestones;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

public class ItemMinestone extends Item{
	
	/**
	 * Frame, spike and blank overlays filled by func_94581_a. getIcon uses index 0 for the frame,
	 * 3 to 18 for spikes in groups of four per side (top, bottom, left, right), and 19 for blank.
	 */
	private IIcon[] icons;
	/**
	 * Portrait icons, one per value stored under stonePortrait. Its 81 slots cover every value in
	 * imgArray, which ranges from 0 to 80.
	 */
	private IIcon[] deckicons;
	
	/**
	 * Every variant is the same item; stones are told apart only by their tag.
	 */
	public ItemMinestone(){
		this.field_77777_bU = 1;
		this.func_77627_a(true);
	}
	
	/**
	 * Display names indexed by stone ID. This array and the five int arrays below each hold 81
	 * entries, and row i across all six describes stone i, so adding or removing an entry in one
	 * means doing the same in all the others.
	 */
	private static String[] nameArray = new String[]{"Void Stone", "InTheLittleWood", "dan200", "deadmau5", "ProfMobius", "C418", "Simon Honeydew", "CovertJaguar", 
											 "Slyfox", "Steve", "Marc IRL", "OMGchad", "Ocelot", "Cave Spider", "Sips", "Tuxedo Cat", "Blockling", "Bertie", 
											 "Twilight Naga", "Lewis", "Binnie", "Spider", "MozeIntel", "Stonewright", "Charged Creeper", "Pet Wolf", "Derpy Snow Golem", 
											 "Vaygrim", "Sp00nerism", "CavemanFilms", "AntVenom", "Alex", "Zombie Pigman", "Minion", "Brent Copeland", "Iron Golem", 
											 "Vazkii", "Pig", "x3n0ph0b3", "Villager", "Noxite", "XCompWiz", "Zombie", "Snow Golem", "Sjin", "Sheep", "Soaryn", 
											 "Siamese Cat", "Blaze", "Smiffy", "CaptainSparklez", "SoTotallyToby", "Slime", "Greenphlem", "Bat", "Eric Fullerton", "Ghast", 
											 "Thaumium Golem", "Bashur", "Dinnerbone", "Logdotzip", "Enderman", "Wither", "Squid", "Wither Skeleton", "RubberRoss", "Lolliman", 
											 "Notch", "MattaBase", "Wes Wilson", "Ross", "Witch", "Nova", "Grumm", "Skeleton", "GameChap", "Chicken", "Magma Cube", "Trott", 
											 "Tabby Cat", "Creeper"};
									   	   	   
	/**
	 * Maps a stone ID to the deckicons slot of its portrait. For example, stone 4 maps to 32, so
	 * its first render pass shows deckicons[32].
	 */
	private static int[] imgArray = new int[]{0,  22,  15,  16,  32,  11,  35,  14,  39,  74,  25,  31,  62,  71,  37,  55,  1, 
											 8, 5, 23, 9, 72, 27, 36, 57, 78, 69, 45, 43, 13, 6, 50, 79, 4, 10, 61, 
											46, 63, 48, 75, 30, 49, 80, 70, 38, 64, 41, 53, 52, 40, 12, 42, 68, 20, 
										 51, 18, 60, 2, 7, 17, 24, 59, 77, 73, 66, 34, 3, 28, 26, 47, 33, 76, 29, 
										 21, 65, 19, 56, 67, 44, 54, 58};

	/**
	 * Top spike value per stone ID. getIcon draws values 1 to 4 as icons[3] to icons[6], and any
	 * other value, including the 0 in stone 0's row, as the blank icon.
	 */
	private static int[] upArray = new int[]{0,  1,  2,  3,  3,  1,  2,  3,  3,   0,  0,  0,              
									  1,  1,  2,  3,  0, 0, 0, 1, 1, 2, 2, 3, 3, 2, 3, 3, 3, 3, 0, 0, 0, 1, 
									  2, 1, 1, 2, 2, 2, 1, 1, 2, 2, 2, 1, 2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 1, 
									  3, 4, 0, 0, 0, 4, 2, 2, 2, 1, 2, 0, 2, 1, 1, 2, 3, 1, 2, 0, 4, 0, 1, 
									  2};
						
	/**
	 * Bottom spike per stone ID, drawn as icons[7] to icons[10] for values 1 to 4.
	 */
	private static int[] downArray = new int[]{0,  0,  0,  0,  1,  0,  0,  0,  1,  1,  2,  3,
											3,  1,  2,  3,  0, 0, 0, 1, 1, 2, 2, 3, 3, 0, 0, 0, 1, 
										 	2, 2, 3, 3, 3, 3, 1, 1, 2, 2, 2, 1, 1, 2, 2, 2, 0, 0, 0, 1, 
										 	2, 2, 0, 0, 0, 0, 0, 1, 3, 0, 0, 4, 0, 4, 1, 0, 2, 3, 0, 2, 
										 	2, 1, 2, 2, 2, 3, 2, 3, 0, 4, 2, 2};
										 

	/**
	 * Right spike per stone ID, drawn as icons[15] to icons[18] for values 1 to 4.
	 */
	private static int[] rightArray = new int[]{0,  0,  0,  0,  1,  1,  2,  3,   3,  0,  0, 0,
			 						 1, 0, 0, 0, 1, 2, 3, 0, 1, 1, 2, 2, 3, 1, 1, 2, 2, 2, 1, 1, 2, 2, 
				 					 2, 0, 0, 0, 1, 2, 2, 3, 3, 3, 3, 0, 0, 1, 0, 0, 1, 1, 2, 3, 0, 0, 
				 					 0, 3, 0, 4, 0, 0, 4, 0, 2, 1, 1, 1, 3, 1, 2, 3, 2, 1, 3, 3, 1, 1, 
				 					 1, 2, 2};		   
										 
	/**
	 * Left spike per stone ID, drawn as icons[11] to icons[14] for values 1 to 4.
	 */
	private static int[] leftArray = new int[]{0, 1, 2, 3,  3,  0,  0,  0,   1,  1,  2,  3, 
			 					3, 0, 0, 0, 1, 2, 3, 0, 1, 1, 2, 2, 3, 1, 1, 2, 2, 2, 1, 1, 
										 	 2, 2, 2, 2, 3, 3, 3, 3, 0, 0, 0, 1, 2, 0, 0, 1, 0, 0, 1, 
										 	 0, 0, 0, 1, 1, 1, 3, 0, 0, 0, 4, 4, 3, 2,
										 	 1, 1, 3, 1, 1, 2, 2, 2, 2, 1, 1, 
										 	 3, 1, 1, 2, 2};	
	
	/**
	 * Adds one stack per stone ID from 0 to 80, so unlike getRandomStone this listing includes
	 * stone 0. Each stack gets a fresh tag holding the ID, its portrait and its four spikes, under
	 * the same keys that getIcon and the tooltip read back.
	 */
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for(int i = 0; i<imgArray.length; i++) {
			ItemStack theStone = new ItemStack(item);
			theStone.field_77990_d = new NBTTagCompound();
			theStone.field_77990_d.func_74768_a("stoneID", i);
			theStone.field_77990_d.func_74768_a("stonePortrait", imgArray[i]);
			theStone.field_77990_d.func_74768_a("leftSpike", leftArray[i]);
			theStone.field_77990_d.func_74768_a("rightSpike", rightArray[i]);
			theStone.field_77990_d.func_74768_a("upSpike", upArray[i]);
			theStone.field_77990_d.func_74768_a("downSpike", downArray[i]);
			// The nameArray entry is prefixed with EnumChatFormatting.RESET so it shows in default
			// formatting.
			theStone.func_151001_c(EnumChatFormatting.RESET + nameArray[i]);
			list.add(theStone);
		}
		
		
    }

	/**
	 * Builds a stack for one stone ID in the same way as the creative listing; MSEvents calls it
	 * when a mob drops a stone.
	 */
	public static ItemStack getRandomStone() {
		// Index 0 (the Void Stone) is never dropped
		int randomid = MSUtils.randomInt(1, imgArray.length - 1);
		ItemStack randomStone = new ItemStack(minestones.minestone);
		randomStone.field_77990_d = new NBTTagCompound();
		randomStone.field_77990_d.func_74768_a("stoneID", randomid);
		randomStone.field_77990_d.func_74768_a("stonePortrait", imgArray[randomid]);
		randomStone.field_77990_d.func_74768_a("leftSpike", leftArray[randomid]);
		randomStone.field_77990_d.func_74768_a("rightSpike", rightArray[randomid]);
		randomStone.field_77990_d.func_74768_a("upSpike", upArray[randomid]);
		randomStone.field_77990_d.func_74768_a("downSpike", downArray[randomid]);
		randomStone.func_151001_c(EnumChatFormatting.RESET + nameArray[randomid]);
		return randomStone;
	}
	
    /**
     * Adds three tooltip lines laid out as a cross: the top value centred, the left and right
     * values on the middle line, and the bottom value centred below. For stone 4 the lines read "
     * 3  ", "3  1" and "  1  ". A stack without a tag gets no extra lines.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
    	if(itemStack.field_77990_d != null) {
        	int leftSpike = itemStack.field_77990_d.func_74762_e("leftSpike");
        	int rightSpike = itemStack.field_77990_d.func_74762_e("rightSpike");
        	int upSpike = itemStack.field_77990_d.func_74762_e("upSpike");
        	int downSpike = itemStack.field_77990_d.func_74762_e("downSpike");
		
	
        	list.add("  "+upSpike+"  ");

        	list.add(leftSpike+"  "+rightSpike);
		
        	list.add("  "+downSpike+"  ");
    	}
    }
  
    @SideOnly(Side.CLIENT)
    /**
     * Must be true, or none of the render passes will work.
     */
	public boolean func_77623_v() {
		 return true;
    }
    
    /**
     * Asks for seven passes, numbered 0 to 6. getIcon maps them to the portrait, the frame, the
     * top, bottom, left and right spikes, and a final blank pass.
     */
    public int getRenderPasses(int metadata){
        return 7;
    }
    
    @SideOnly(Side.CLIENT)
    /**
     * Registers the frame and spike overlays and the deck portraits used by the render passes.
     */
	@Override
	public void func_94581_a(IIconRegister iconRegister)
    {
        // Twenty-one slots in the layout getIcon expects: frame at 0, the top, bottom, left and
        // right spike sizes at 3 to 18, and blank at 19.
        this.icons = new IIcon[21];

        this.icons[0] = iconRegister.func_94245_a("minestones:frame");
        this.icons[1] = iconRegister.func_94245_a("minestones:red");
        this.icons[2] = iconRegister.func_94245_a("minestones:blue");
        this.icons[3] = iconRegister.func_94245_a("minestones:U1");
        this.icons[4] = iconRegister.func_94245_a("minestones:U2");
        this.icons[5] = iconRegister.func_94245_a("minestones:U3");
        this.icons[6] = iconRegister.func_94245_a("minestones:U4");
        this.icons[7] = iconRegister.func_94245_a("minestones:D1");
        this.icons[8] = iconRegister.func_94245_a("minestones:D2");
        this.icons[9] = iconRegister.func_94245_a("minestones:D3");
        this.icons[10] = iconRegister.func_94245_a("minestones:D4");
        this.icons[11] = iconRegister.func_94245_a("minestones:L1");
        this.icons[12] = iconRegister.func_94245_a("minestones:L2");
        this.icons[13] = iconRegister.func_94245_a("minestones:L3");
        this.icons[14] = iconRegister.func_94245_a("minestones:L4");
        this.icons[15] = iconRegister.func_94245_a("minestones:R1");
        this.icons[16] = iconRegister.func_94245_a("minestones:R2");
        this.icons[17] = iconRegister.func_94245_a("minestones:R3");
        this.icons[18] = iconRegister.func_94245_a("minestones:R4");
        this.icons[19] = iconRegister.func_94245_a("minestones:blank");
        this.icons[20] = iconRegister.func_94245_a("minestones:creepertest");
        
        // The slot indices here are the values stored in imgArray, so moving an entry changes the
        // portrait of every stone that points at that slot. All 81 slots from 0 to 80 are filled.
        this.deckicons = new IIcon[81];

        /*This order is CRITICAL. */
        
        this.deckicons[0] = iconRegister.func_94245_a("minestones:deckicons/unknown");
        
        /*Minestones Mod*/
        this.deckicons[1] = iconRegister.func_94245_a("minestones:deckicons/mod/blockling");
        this.deckicons[2] = iconRegister.func_94245_a("minestones:deckicons/mod/golem");
        this.deckicons[3] = iconRegister.func_94245_a("minestones:deckicons/mod/loliman");
        this.deckicons[4] = iconRegister.func_94245_a("minestones:deckicons/mod/minion");
        this.deckicons[5] = iconRegister.func_94245_a("minestones:deckicons/mod/naga");
        
        /*Content*/
        this.deckicons[6] = iconRegister.func_94245_a("minestones:deckicons/people/antvenom");
        this.deckicons[7] = iconRegister.func_94245_a("minestones:deckicons/people/bashur");
        this.deckicons[8] = iconRegister.func_94245_a("minestones:deckicons/people/bertie");
        this.deckicons[9] = iconRegister.func_94245_a("minestones:deckicons/people/binnie");
        this.deckicons[10] = iconRegister.func_94245_a("minestones:deckicons/people/brentcopeland");
        this.deckicons[11] = iconRegister.func_94245_a("minestones:deckicons/people/c418");
        this.deckicons[12] = iconRegister.func_94245_a("minestones:deckicons/people/captainsparklez");
        this.deckicons[13] = iconRegister.func_94245_a("minestones:deckicons/people/cavemanfilms");
        this.deckicons[14] = iconRegister.func_94245_a("minestones:deckicons/people/covertjaguar");
        this.deckicons[15] = iconRegister.func_94245_a("minestones:deckicons/people/dan200");
        this.deckicons[16] = iconRegister.func_94245_a("minestones:deckicons/people/deadmau5");
        this.deckicons[17] = iconRegister.func_94245_a("minestones:deckicons/people/dinnerbone");
        this.deckicons[18] = iconRegister.func_94245_a("minestones:deckicons/people/ericfullerton");
        this.deckicons[19] = iconRegister.func_94245_a("minestones:deckicons/people/gamechap");
        this.deckicons[20] = iconRegister.func_94245_a("minestones:deckicons/people/greenphlem");
        this.deckicons[21] = iconRegister.func_94245_a("minestones:deckicons/people/grumm");
        this.deckicons[22] = iconRegister.func_94245_a("minestones:deckicons/people/inthelittlewood");
        this.deckicons[23] = iconRegister.func_94245_a("minestones:deckicons/people/lewis");
        this.deckicons[24] = iconRegister.func_94245_a("minestones:deckicons/people/logdotzip");
        this.deckicons[25] = iconRegister.func_94245_a("minestones:deckicons/people/marcirl");
        this.deckicons[26] = iconRegister.func_94245_a("minestones:deckicons/people/mattabase");
        this.deckicons[27] = iconRegister.func_94245_a("minestones:deckicons/people/mozeintel");
        this.deckicons[28] = iconRegister.func_94245_a("minestones:deckicons/people/notch");
        this.deckicons[29] = iconRegister.func_94245_a("minestones:deckicons/people/nova");
        this.deckicons[30] = iconRegister.func_94245_a("minestones:deckicons/people/noxite");
        this.deckicons[31] = iconRegister.func_94245_a("minestones:deckicons/people/omgchad");
        this.deckicons[32] = iconRegister.func_94245_a("minestones:deckicons/people/profmobius");
        this.deckicons[33] = iconRegister.func_94245_a("minestones:deckicons/people/ross");
        this.deckicons[34] = iconRegister.func_94245_a("minestones:deckicons/people/rubberross");
        this.deckicons[35] = iconRegister.func_94245_a("minestones:deckicons/people/simon");
        this.deckicons[36] = iconRegister.func_94245_a("minestones:deckicons/people/stonewright");
        this.deckicons[37] = iconRegister.func_94245_a("minestones:deckicons/people/sips");
        this.deckicons[38] = iconRegister.func_94245_a("minestones:deckicons/people/sjin");
        this.deckicons[39] = iconRegister.func_94245_a("minestones:deckicons/people/slyfox");
        this.deckicons[40] = iconRegister.func_94245_a("minestones:deckicons/people/smiffy");
        this.deckicons[41] = iconRegister.func_94245_a("minestones:deckicons/people/soaryn");
        this.deckicons[42] = iconRegister.func_94245_a("minestones:deckicons/people/sototallytoby");
        this.deckicons[43] = iconRegister.func_94245_a("minestones:deckicons/people/sp00nerism");
        this.deckicons[44] = iconRegister.func_94245_a("minestones:deckicons/people/trott");
        this.deckicons[45] = iconRegister.func_94245_a("minestones:deckicons/people/vaygrim");
        this.deckicons[46] = iconRegister.func_94245_a("minestones:deckicons/people/vazkii");
        this.deckicons[47] = iconRegister.func_94245_a("minestones:deckicons/people/weswilson");
        this.deckicons[48] = iconRegister.func_94245_a("minestones:deckicons/people/x3n0ph0b3");
        this.deckicons[49] = iconRegister.func_94245_a("minestones:deckicons/people/xcompwiz");
        
        /*Vanilla*/
        this.deckicons[50] = iconRegister.func_94245_a("minestones:deckicons/vanilla/alex");
        this.deckicons[51] = iconRegister.func_94245_a("minestones:deckicons/vanilla/bat");
        this.deckicons[52] = iconRegister.func_94245_a("minestones:deckicons/vanilla/blaze");
        this.deckicons[53] = iconRegister.func_94245_a("minestones:deckicons/vanilla/catsiamese");
        this.deckicons[54] = iconRegister.func_94245_a("minestones:deckicons/vanilla/cattabby");
        this.deckicons[55] = iconRegister.func_94245_a("minestones:deckicons/vanilla/cattuxedo");
        this.deckicons[56] = iconRegister.func_94245_a("minestones:deckicons/vanilla/chicken");
        this.deckicons[57] = iconRegister.func_94245_a("minestones:deckicons/vanilla/creepercharged");
        this.deckicons[58] = iconRegister.func_94245_a("minestones:deckicons/vanilla/creeper");
        this.deckicons[59] = iconRegister.func_94245_a("minestones:deckicons/vanilla/enderman");
        this.deckicons[60] = iconRegister.func_94245_a("minestones:deckicons/vanilla/ghast");
        this.deckicons[61] = iconRegister.func_94245_a("minestones:deckicons/vanilla/irongolem");
        this.deckicons[62] = iconRegister.func_94245_a("minestones:deckicons/vanilla/ocelot");
        this.deckicons[63] = iconRegister.func_94245_a("minestones:deckicons/vanilla/pig");
        this.deckicons[64] = iconRegister.func_94245_a("minestones:deckicons/vanilla/sheep");
        this.deckicons[65] = iconRegister.func_94245_a("minestones:deckicons/vanilla/skeleton");
        this.deckicons[66] = iconRegister.func_94245_a("minestones:deckicons/vanilla/skeletonwither");
        this.deckicons[67] = iconRegister.func_94245_a("minestones:deckicons/vanilla/slimemagma");
        this.deckicons[68] = iconRegister.func_94245_a("minestones:deckicons/vanilla/slime");
        this.deckicons[69] = iconRegister.func_94245_a("minestones:deckicons/vanilla/snowmanderp");
        this.deckicons[70] = iconRegister.func_94245_a("minestones:deckicons/vanilla/snowman");
        this.deckicons[71] = iconRegister.func_94245_a("minestones:deckicons/vanilla/spidercave");
        this.deckicons[72] = iconRegister.func_94245_a("minestones:deckicons/vanilla/spider");
        this.deckicons[73] = iconRegister.func_94245_a("minestones:deckicons/vanilla/squid");
        this.deckicons[74] = iconRegister.func_94245_a("minestones:deckicons/vanilla/steve");
        this.deckicons[75] = iconRegister.func_94245_a("minestones:deckicons/vanilla/villager");
        this.deckicons[76] = iconRegister.func_94245_a("minestones:deckicons/vanilla/villagerwitch");
        this.deckicons[77] = iconRegister.func_94245_a("minestones:deckicons/vanilla/wither");
        this.deckicons[78] = iconRegister.func_94245_a("minestones:deckicons/vanilla/wolf");
        this.deckicons[79] = iconRegister.func_94245_a("minestones:deckicons/vanilla/zombiepigman");
        this.deckicons[80] = iconRegister.func_94245_a("minestones:deckicons/vanilla/zombie");
        
    }
    

    /**
     * Returns the icon for each render pass, chosen from the stone's portrait and spike values.
     */    
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack itemStack, int renderpass)
    {
    	// These zero defaults stay when the stack has no tag, so pass 0 shows deckicons[0] and
    	// every spike pass shows the blank icon.
    	int stonePortraitR = 0;
    	int leftSpikeR = 0;
    	int rightSpikeR = 0;
    	int upSpikeR = 0;
    	int downSpikeR = 0;
    	if(itemStack.field_77990_d != null) {
    		stonePortraitR =  itemStack.field_77990_d.func_74762_e("stonePortrait");
        	leftSpikeR = itemStack.field_77990_d.func_74762_e("leftSpike");
        	rightSpikeR = itemStack.field_77990_d.func_74762_e("rightSpike");
        	upSpikeR = itemStack.field_77990_d.func_74762_e("upSpike");
        	downSpikeR = itemStack.field_77990_d.func_74762_e("downSpike");
    	}
    	
        
        // For stone 4, passes 0 to 6 return deckicons[32], the frame, icons[5], icons[7],
        // icons[13], icons[15] and then the blank icon.
        if (renderpass == 0) // Renders the deck portrait
        {
    		return this.deckicons[stonePortraitR];
        }else if (renderpass == 1) // Renders the background polygon.
        {
            return this.icons[0]; // icon[0] should ALWAYS be the frame color.
        }else if (renderpass == 2) // Renders the top spikes
        {
            if (upSpikeR == 1){
            	return this.icons[3];
            }else if (upSpikeR == 2){
            	return this.icons[4];
            }else if (upSpikeR == 3){
            	return this.icons[5];
            }else if (upSpikeR == 4){
            	return this.icons[6];
            }else {
            	// Values outside 1 to 4, such as 0, fall through to icons[19], the blank texture,
            	// so that side shows no spike.
            	return this.icons[19];
            }
        }else if (renderpass == 3) // Renders the bottom spikes
        {
        	// Same mapping as the top pass, shifted to icons[7] to icons[10]. The nested ternary
        	// handles 2 to 4 and falls back to blank.
        	if (downSpikeR == 1){
            	return this.icons[7];
            }else return downSpikeR == 2 ? this.icons[8] : (downSpikeR == 3 ? this.icons[9] : (downSpikeR == 4 ? this.icons[10] : this.icons[19]));
        }else if (renderpass == 4) // Renders the left spikes
        {
        	// Left spikes use icons[11] to icons[14], with blank for any other value.
        	if (leftSpikeR == 1){
            	return this.icons[11];
            }else return leftSpikeR == 2 ? this.icons[12] : (leftSpikeR == 3 ? this.icons[13] : (leftSpikeR == 4 ? this.icons[14] : this.icons[19]));
        }else if (renderpass == 5) // Renders the right spikes
        {
        	// Right spikes use icons[15] to icons[18], with blank for any other value.
        	if (rightSpikeR == 1){
            	return this.icons[15];
            }else return rightSpikeR == 2 ? this.icons[16] : (rightSpikeR == 3 ? this.icons[17] : (rightSpikeR == 4 ? this.icons[18] : this.icons[19]));
        }else {
            // Of the passes requested by getRenderPasses, only pass 6 reaches this branch.
            return this.icons[19]; //Blank texture for anything else
        }
    }
	
}
