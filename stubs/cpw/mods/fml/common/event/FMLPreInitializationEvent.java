// Stand-in for Forge Mod Loader's pre-initialisation event (not FML).
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent
{
}
