// Stand-in for the game (not Minecraft): the short example that does the host's part. It loads
// the mod as Forge Mod Loader does, prints what got registered, registers the icons as the client
// does, then reads commands from standard input, one a line, and plays them on a server world that
// a client's copy follows.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class MinecraftStandIn
{
	public static final String MOD_CLASS = "com.garlerel.minestones.minestones";

	public final World clientWorld = new World();
	public final World world = new World(clientWorld);
	public final Map<String, EntityPlayer> players = new LinkedHashMap<String, EntityPlayer>();
	public final TextureMap blockTextures = new TextureMap(0);
	public final TextureMap itemTextures = new TextureMap(1);
	private int entitiesSeen = 0;

	/**
	 * Loads a mod as FML does: its language file, its instance and client proxy, then its
	 * handlers of the pre-initialisation and the initialisation events.
	 */
	public static Object loadMod(String className) throws Exception
	{
		Class<?> modClass = Class.forName(className);
		// Only en_US.lang is read, whatever language is chosen, so a key missing there shows as
		// the bare key; the game loads the chosen language's file on top of the English one.
		try (InputStream lang = modClass.getClassLoader().getResourceAsStream("assets/" + modClass.getAnnotation(Mod.class).modid() + "/lang/en_US.lang"))
		{
			if (lang != null)
			{
				StatCollector.load(lang);
			}
		}
		Object mod = modClass.newInstance();
		for (Field field : modClass.getFields())
		{
			if (field.isAnnotationPresent(Mod.Instance.class))
			{
				field.set(mod, mod);
			}
			if (field.isAnnotationPresent(SidedProxy.class))
			{
				// The clientSide class is always taken, as on a game client, even though play runs
				// on the server world; a dedicated server would load the serverSide class instead.
				field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		// Only the pre-initialisation and initialisation events are sent; FML also sends the
		// post-initialisation and load-complete events, so handlers for those never run here.
		callHandlers(mod, new FMLPreInitializationEvent());
		callHandlers(mod, new FMLInitializationEvent());
		return mod;
	}

	private static void callHandlers(Object mod, Object event) throws Exception
	{
		for (Method method : mod.getClass().getMethods())
		{
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
			{
				method.invoke(mod, event);
			}
		}
	}

	/** The client registers the icons of every block and item. */
	public MinecraftStandIn()
	{
		for (Block block : GameRegistry.blocks.values())
		{
			block.func_149651_a(blockTextures);
		}
		for (Item item : GameRegistry.items.values())
		{
			if (!(item instanceof ItemBlock))
			{
				item.func_94581_a(itemTextures);
			}
		}
	}

	public static void main(String[] args) throws Exception
	{
		Object mod = loadMod(MOD_CLASS);
		MinecraftStandIn game = new MinecraftStandIn();
		game.printRegistrations(mod);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null)
		{
			System.out.println("> " + line);
			game.run(line);
		}
	}

	private static String plain(String text)
	{
		return text.replaceAll("\u00a7.", "");
	}

	private void printRegistrations(Object mod)
	{
		Mod about = mod.getClass().getAnnotation(Mod.class);
		System.out.println("Loaded " + about.name() + " (" + about.modid() + ") " + about.version());
		for (Map.Entry<String, Item> item : GameRegistry.items.entrySet())
		{
			if (!(item.getValue() instanceof ItemBlock))
			{
				System.out.println("item " + item.getKey() + ": " + new ItemStack(item.getValue()).func_82833_r());
			}
		}
		for (Map.Entry<String, Block> block : GameRegistry.blocks.entrySet())
		{
			System.out.println("block " + block.getKey() + ": " + new ItemStack(block.getValue(), 1).func_82833_r());
		}
		for (Map.Entry<String, Class<? extends TileEntity>> tile : GameRegistry.tileEntities.entrySet())
		{
			System.out.println("tile entity " + tile.getKey() + ": " + tile.getValue().getName());
		}
		for (Method handler : MinecraftForge.EVENT_BUS.getHandlers())
		{
			System.out.println("event handler " + handler.getDeclaringClass().getName() + "." + handler.getName() + "(" + handler.getParameterTypes()[0].getSimpleName() + ")");
		}
		for (Map.Entry<Class<? extends TileEntity>, TileEntitySpecialRenderer> renderer : ClientRegistry.renderers.entrySet())
		{
			System.out.println("renderer " + renderer.getValue().getClass().getName() + " for " + renderer.getKey().getName());
		}
		for (IRecipe recipe : GameRegistry.recipes)
		{
			ItemStack output = recipe.func_77571_b();
			StringBuilder text = new StringBuilder("recipe " + output.field_77994_a + " x " + GameRegistry.nameOf(output.func_77973_b()) + ":");
			if (recipe instanceof ShapedOreRecipe)
			{
				text.append(' ').append(String.join(" / ", ((ShapedOreRecipe)recipe).rows));
				for (Map.Entry<Character, Object> letter : ((ShapedOreRecipe)recipe).letters.entrySet())
				{
					text.append(", ").append(letter.getKey()).append(" = ").append(letter.getValue());
				}
			}
			System.out.println(text);
		}
		List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
		for (Item item : GameRegistry.items.values())
		{
			if (item.getCreativeTab() != null && !tabs.contains(item.getCreativeTab()))
			{
				tabs.add(item.getCreativeTab());
			}
		}
		for (CreativeTabs tab : tabs)
		{
			StringBuilder text = new StringBuilder("creative tab " + StatCollector.func_74838_a(tab.getTranslatedKey()) + ", icon " + GameRegistry.nameOf(tab.func_78016_d()) + ", lists");
			for (Map.Entry<String, Item> item : GameRegistry.items.entrySet())
			{
				if (item.getValue().getCreativeTab() == tab)
				{
					List<ItemStack> listed = new ArrayList<ItemStack>();
					item.getValue().func_150895_a(item.getValue(), tab, listed);
					text.append(' ').append(listed.size()).append(" x ").append(item.getKey()).append(',');
				}
			}
			System.out.println(text.substring(0, text.length() - 1));
		}
	}

	/** The stones that the mod's creative tab lists, from the item's own listing. */
	public static List<ItemStack> stones()
	{
		Item item = GameRegistry.items.get("minestoneItem");
		List<ItemStack> stones = new ArrayList<ItemStack>();
		item.func_150895_a(item, item.getCreativeTab(), stones);
		return stones;
	}

	/** The player of that name; a new one joins at 0 0 0. */
	public EntityPlayer player(String name)
	{
		EntityPlayer player = players.get(name);
		if (player == null)
		{
			player = new EntityPlayer(world, name);
			players.put(name, player);
			world.func_72838_d(player);
		}
		return player;
	}

	/** Runs one command and prints what it did, then each item that came into the world. */
	public void run(String line)
	{
		String[] words = line.trim().split("\\s+");
		try
		{
			switch (words[0])
			{
			case "hold":
				hold(player(words[1]), Integer.parseInt(words[2]));
				break;
			case "table":
				table(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				break;
			case "join":
				player(words[1]).setPosition(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				break;
			case "click":
				click(player(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				break;
			case "break":
				world.removeBlock(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				break;
			case "kill":
				kill(player(words[1]));
				break;
			case "tooltip":
				tooltip(player(words[1]));
				break;
			case "show":
				show();
				break;
			case "":
				break;
			default:
				System.out.println("Unknown command: " + words[0]);
			}
		}
		catch (ArrayIndexOutOfBoundsException | NumberFormatException e)
		{
			System.out.println("Usage: hold NAME ID | table X Y Z | join NAME X Y Z | click NAME X Y Z | break X Y Z | kill NAME | tooltip NAME | show");
		}
		for (; entitiesSeen < world.entities.size(); entitiesSeen++)
		{
			Entity entity = world.entities.get(entitiesSeen);
			if (entity instanceof EntityItem)
			{
				ItemStack stack = ((EntityItem)entity).getStack();
				System.out.println("item " + plain(stack.func_82833_r()) + " x" + stack.field_77994_a + " at " + entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v);
			}
		}
	}

	private void hold(EntityPlayer player, int id)
	{
		List<ItemStack> stones = stones();
		if (id < 0 || id >= stones.size())
		{
			System.out.println("There is no stone " + id + ": the tab lists 0 to " + (stones.size() - 1) + ".");
			return;
		}
		player.held = stones.get(id);
		System.out.println(player.getDisplayName() + " holds " + plain(player.held.func_82833_r()));
	}

	/** A centre block, then the eight frame blocks around it, one at a time. */
	private void table(int x, int y, int z)
	{
		world.setBlock(x, y, z, GameRegistry.blocks.get("msTableCenterBlock"));
		int[][] around = {{1, 0}, {-1, 0}, {0, -1}, {0, 1}, {-1, -1}, {1, -1}, {-1, 1}, {1, 1}};
		for (int[] spot : around)
		{
			world.setBlock(x + spot[0], y, z + spot[1], GameRegistry.blocks.get("msTableFrameBlock"));
		}
	}

	/** A right-click with what the player holds; a stack used up leaves the hand. */
	private void click(EntityPlayer player, int x, int y, int z)
	{
		Block block = world.getBlock(x, y, z);
		if (block == null)
		{
			System.out.println("There is no block at " + x + " " + y + " " + z + ".");
			return;
		}
		// The click always lands on the top face (side 1) at the face's centre, whatever spot the
		// player looks at; the game passes the face and hit point actually clicked.
		block.func_149727_a(world, x, y, z, player, 1, 0.5F, 1.0F, 0.5F);
		if (player.held != null && player.held.field_77994_a <= 0)
		{
			player.held = null;
		}
	}

	/** A hostile mob beside the player dies from the player's hit. */
	private void kill(EntityPlayer player)
	{
		// The mob is never added to world.entities, unlike a dying mob in the game, and its damage
		// source is a bare "player" type with no attacking entity, where the game passes the
		// hitting player as the source.
		EntityMob mob = new EntityMob(world);
		mob.setPosition(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v);
		System.out.println(player.getDisplayName() + " kills a mob at " + mob.field_70165_t + " " + mob.field_70163_u + " " + mob.field_70161_v);
		MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(mob, new DamageSource("player")));
	}

	private void tooltip(EntityPlayer player)
	{
		if (player.held == null)
		{
			System.out.println(player.getDisplayName() + " holds nothing.");
			return;
		}
		List<String> lines = new ArrayList<String>();
		player.held.func_77973_b().func_77624_a(player.held, player, lines, false);
		for (String text : lines)
		{
			System.out.println("|" + text + "|");
		}
	}

	/** What each tile's renderer draws in the client's copy, and the icons of each block. */
	private void show()
	{
		for (Map.Entry<List<Integer>, TileEntity> entry : clientWorld.tiles.entrySet())
		{
			TileEntity tile = entry.getValue();
			Block block = clientWorld.getBlock(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
			System.out.println(GameRegistry.nameOf(tile.getClass()) + " at " + tile.field_145851_c + " " + tile.field_145848_d + " " + tile.field_145849_e + ": top " + block.func_149691_a(1, 0).func_94215_i() + ", side " + block.func_149691_a(2, 0).func_94215_i());
			List<String> drawn = draw(tile);
			if (drawn.isEmpty())
			{
				System.out.println("  draws nothing");
			}
			for (String step : drawn)
			{
				System.out.println("  " + step);
			}
		}
	}

	/** What the renderer bound to the tile's class draws for it; nothing without a renderer. */
	public static List<String> draw(TileEntity tile)
	{
		TileEntitySpecialRenderer renderer = ClientRegistry.renderers.get(tile.getClass());
		Tessellator.field_78398_a.record.clear();
		if (renderer != null)
		{
			// The tile's world coordinates go in as x, y and z, with partial ticks 0; the game
			// passes the tile's position relative to the viewer.
			renderer.func_147500_a(tile, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 0.0F);
		}
		return new ArrayList<String>(Tessellator.field_78398_a.record);
	}
}
