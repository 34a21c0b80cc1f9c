// Stand-in for Minecraft 1.7.10's NBTTagCompound (not the game): named values. A key that is
// not there reads as 0 or "".
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public boolean hasKey(String key)
	{
		return values.containsKey(key);
	}

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		Object value = values.get(key);
		return value instanceof Number ? ((Number)value).intValue() : 0;
	}

	public void func_74774_a(String key, byte value)
	{
		values.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		Object value = values.get(key);
		return value instanceof Number ? ((Number)value).byteValue() : 0;
	}

	public void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		Object value = values.get(key);
		return value instanceof String ? (String)value : "";
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		values.put(key, tag);
	}

	public NBTTagCompound getCompoundTag(String key)
	{
		Object value = values.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound)value : new NBTTagCompound();
	}

	/** The list under key; an empty one when there is none. Type 10 is a list of compounds. */
	public NBTTagList func_150295_c(String key, int type)
	{
		Object value = values.get(key);
		return value instanceof NBTTagList ? (NBTTagList)value : new NBTTagList();
	}

	@Override
	public NBTBase copy()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : values.entrySet())
		{
			Object value = entry.getValue();
			copy.values.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase)value).copy() : value);
		}
		return copy;
	}
}
