// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	/**
	 * Loaded from the bundled resource, never from the saved file.
	 */
	FileConfiguration config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
	public FileConfiguration getConfig() { return config; }

	public void saveDefaultConfig()
	{
		File file = new File("plugins/" + getClass().getSimpleName() + "/config.yml");
		file.getParentFile().mkdirs();
		try
		{
			if(!file.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}
		catch(IOException e) { throw new UncheckedIOException(e); }
	}
}
