// Stand-in for the server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final List<CraftPlayer> players = new ArrayList<>();

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	public static BukkitScheduler getScheduler(){
		return scheduler;
	}

	public static List<CraftPlayer> getOnlinePlayers(){
		return players;
	}
}
