// Stand-in for Bukkit, written for this project.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin implements CommandExecutor {
	public String name;
	YamlConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	/**
	 * Reads only the file on disk, unlike Bukkit, which also applies defaults from the plugin
	 * jar's config.yml.
	 */
	public YamlConfiguration getConfig() {
		if (config == null) config = YamlConfiguration.loadConfiguration(new File("plugins/" + name + "/config.yml"));
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File("plugins/" + name + "/config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
