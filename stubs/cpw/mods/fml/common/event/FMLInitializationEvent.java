// Stand-in for Forge Mod Loader's initialisation event (not FML).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
