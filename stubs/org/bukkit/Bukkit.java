// Stand-in for the server; main starts plugin.yml's plug-in and ticks.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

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

	/**
	 * Real Bukkit has no join; here the player is listed and the join event fires at once.
	 */
	public static CraftPlayer join(String name) throws Exception {
		CraftPlayer player = new CraftPlayer(name);
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public static void main(String[] names) throws Exception {
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
		for(String name : names){
			join(name);
		}
		while(true){
			scheduler.tick();
			Thread.sleep(50);
		}
	}
}
