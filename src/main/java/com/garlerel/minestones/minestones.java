/*
 * Declares the mod's item, its two table blocks and a creative tab whose icon is that item.
 * preInit registers these, the two tile entity classes and an MSEvents handler on the Forge event
 * bus. Two handlers take the initialization event: one calls proxy.init, the other registers
 * renderers and adds crafting recipes. SidedProxy picks the proxy class for each side.
 */
package com.garlerel.minestones;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = "minestones", name = "Minestones", version = "1.7.10-MS1.0.0")
public class minestones {

	/**
	 * The icon method reads minestone only when it is called, so it does not matter that the field
	 * is declared below.
	 */
	public static CreativeTabs minestonesCTab = new CreativeTabs("minestonesCTab"){
		@SideOnly(Side.CLIENT)
		public Item func_78016_d(){return minestone;}
	};

	/**
	 * Static fields initialize in textual order, so minestonesCTab already exists when this chain
	 * assigns the item to it.
	 */
	public static Item minestone
		= new ItemMinestone()
			.func_77655_b("minestone")
			.func_77637_a(minestonesCTab);

	public static Block msTableCenter
		= new BlockTableCenter()
			.func_149663_c("msTableCenter")
			.func_149711_c(1.5F)
			.func_149752_b(10F)
			.func_149647_a(minestonesCTab);
	public static Block msTableFrame
		= new BlockTableFrame()
			.func_149663_c("msTableFrame")
			.func_149658_d("minestones:msTable")
			.func_149711_c(1.5F)
			.func_149752_b(10F)
			.func_149647_a(minestonesCTab);

	@Mod.Instance("minestones")
	public static minestones instance;
	@SidedProxy(clientSide="com.garlerel.minestones.ClientProxy", serverSide="com.garlerel.minestones.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		GameRegistry.registerItem(minestone, "minestoneItem");
		GameRegistry.registerBlock(msTableCenter, "msTableCenterBlock");
		GameRegistry.registerBlock(msTableFrame, "msTableFrameBlock");
		// Tile entity classes are registered under string names next to their blocks.
		GameRegistry.registerTileEntity(TileTableCenter.class, "msTableCenterTile");
		GameRegistry.registerTileEntity(TileTableFrame.class, "msTableFrameTile");
		MinecraftForge.EVENT_BUS.register(new MSEvents());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
        proxy.init();
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event){
        proxy.registerRenderers();
        ItemStack frameStack = new ItemStack(msTableFrame, 8);
        // Ore-dictionary shaped recipes: a row of black dye over two rows of stone makes eight
        // frame blocks, and putting an iron ingot in the middle of the top row makes one center
        // block instead.
        GameRegistry.addRecipe(new ShapedOreRecipe(frameStack, new Object[]{"xxx","yyy","yyy",'x',"dyeBlack",'y',"stone"}));
        GameRegistry.addRecipe(new ShapedOreRecipe(msTableCenter, new Object[]{"xzx","yyy","yyy",'x',"dyeBlack",'y',"stone",'z',"ingotIron"}));
	}
}
