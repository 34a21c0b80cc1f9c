// Stand-in for Forge Mod Loader's Event (not FML): what is posted on an event bus.
package cpw.mods.fml.common.eventhandler;

public class Event
{
}
