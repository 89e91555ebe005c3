/*
 * Keeps a YAML config holding tab-list header and footer text and pushes both to every online
 * player on a repeating sync task. Datas is shared static state: it is parsed when the class
 * loads, reloaded from disk by the task and read by the join listener. Whenever its stored version
 * differs, the defaults are written over it. sendTab fills the packet's fields a and b by
 * reflection and sends it over the player's connection.
 */
package me.dralario.haf.header_and_footer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;

import me.dralario.haf.listener.JoinEvent;

import net.minecraft.server.v1_8_R3.ChatMessage;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HeaderAndFooter extends JavaPlugin {
	
	/**
	 * Relative path, so it resolves against the server's working directory.
	 */
	public static File Data = new File("plugins/HeaderAndFooter", "config.yml");
	public static FileConfiguration Datas = YamlConfiguration.loadConfiguration(Data);
	
	private static double version = 1.1;
	
	private static HeaderAndFooter instance;
	
	public void onEnable()
	{
		// Must be set before startUpdateTablist, which hands getInstance() to the scheduler.
		instance = this;
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinEvent(), this);
		checkUpdate();
		//Startet die Tablist-Aktualisierung
		startUpdateTablist();
		//Nachricht
		System.out.println("[HeaderAndFooter] §2Das Plugin ist auf dem neusten Stand.");
		System.out.println("[HeaderAndFooter] §2Das Plugin hat erfolgreich geladen.");
	}
	
	public static void checkUpdate(){
		// A missing Version key reads as 0.0, so a first start writes defaults; any other stored
		// value, such as 1.0, also gets its header and footer overwritten.
		if(Datas.getDouble("Version") != version){
			setupFile();
			System.out.println("[HeaderAndFooter] §4Das Plugin hat sich automatisch geupdated, da deine Version veraltet war.");
		}
	}
	
	/**
	 * A failed save is only printed, and the new values stay in memory.
	 */
	public static void setupFile(){
		Datas.set("Version", version);
		Datas.set("Author", "ExampleAuthor");
		Datas.set("Tablist.Header", "&a&lHeader\nTest");
		Datas.set("Tablist.Footer", "&5&lFooter\nTest");
		
		try {
			Datas.save(Data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static HeaderAndFooter getInstance(){
		return instance;
	}
	
	private static void startUpdateTablist(){
		// Runs on the main thread with no delay, then every 10 ticks.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(getInstance(), new Runnable() {
			// count goes 2 to 1 on each run, the branch fires and resets it to 2, so every run
			// reloads and resends.
			int count = 2;
			@Override
			public void run() {
				count--;
				
				if(count == 1){
					//Config neu laden und Tablist an alle senden
					try {
						// Load errors are only printed; the loop below still uses whatever Datas
						// holds.
						Datas.load(Data);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
					for(Player all : Bukkit.getOnlinePlayers()){
						String header = ChatColor.translateAlternateColorCodes('&', Datas.getString("Tablist.Header"));
						String footer = ChatColor.translateAlternateColorCodes('&', Datas.getString("Tablist.Footer"));
						sendTab(all, header, footer);
					}
					count = 2;
					return;
				}
			}
		}, 0L, 10L);
	}
	
	public static void sendTab(Player player, String head, String foot){
        ChatMessage message = new ChatMessage(head, new Object[0]);
        ChatMessage message1 = new ChatMessage(foot, new Object[0]);
        // Created empty; header and footer are written into it below.
        PacketPlayOutPlayerListHeaderFooter tablist = new PacketPlayOutPlayerListHeaderFooter();
        try {
            Field headerField = tablist.getClass().getDeclaredField("a");
            headerField.setAccessible(true);
            headerField.set(tablist, message);
            // Switches accessibility back off after the write.
            headerField.setAccessible(!headerField.isAccessible());

            Field footerField = tablist.getClass().getDeclaredField("b");
            footerField.setAccessible(true);
            footerField.set(tablist, message1);
            footerField.setAccessible(!footerField.isAccessible());
        } catch (Exception e) {
            // On failure the packet is still sent with whatever its fields hold.
            e.printStackTrace();
        }

        // The cast requires the CraftBukkit player class.
        CraftPlayer cp = (CraftPlayer) player;
        cp.getHandle().playerConnection.sendPacket(tablist);
    }
}
