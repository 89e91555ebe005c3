/*
 * Sends the configured header and footer to each player as they join, using the same colour-code
 * translation, so they need not wait for the repeating refresh.
 */
package me.dralario.haf.listener;

import me.dralario.haf.header_and_footer.HeaderAndFooter;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent e){
		Player p = e.getPlayer();
		String header = ChatColor.translateAlternateColorCodes('&', HeaderAndFooter.Datas.getString("Tablist.Header"));
		String footer = ChatColor.translateAlternateColorCodes('&', HeaderAndFooter.Datas.getString("Tablist.Footer"));
		HeaderAndFooter.sendTab(p, header, footer);
	}
}
