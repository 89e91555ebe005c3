// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		// Bukkit logs parse errors; here they vanish.
		try {
			config.load(file);
		} catch (Exception e) {
		}
		return config;
	}
}
