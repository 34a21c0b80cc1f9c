// Stand-in for Minecraft 1.7.10's StatCollector (not the game): the shown text of a language key,
// from the language files loaded.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StatCollector
{
	private static final Properties language = new Properties();

	/** Reads the key=value lines of a language file. */
	public static void load(InputStream in) throws IOException
	{
		language.load(new InputStreamReader(in, StandardCharsets.UTF_8));
	}

	/** The shown text of a key; the bare key when no language file has it. */
	public static String func_74838_a(String key)
	{
		return language.getProperty(key, key);
	}
}
