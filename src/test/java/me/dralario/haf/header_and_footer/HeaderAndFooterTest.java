/*
 * Drives the plug-in through the stubs: each test writes YAML to HeaderAndFooter.Data, enables the
 * plug-in, joins players, advances the stub scheduler and compares each player's last tab list
 * text, which is the header and footer joined by " | ".
 */
package me.dralario.haf.header_and_footer;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class HeaderAndFooterTest {

	static void write(String yml) throws Exception {
		HeaderAndFooter.Data.getParentFile().mkdirs();
		Files.write(HeaderAndFooter.Data.toPath(), yml.getBytes());
	}

	static CraftPlayer enable(String yml) throws Exception {
		write(yml);
		HeaderAndFooter.Datas.load(HeaderAndFooter.Data);
		new HeaderAndFooter().onEnable();
		return Bukkit.join("A");
	}

	static String tab(CraftPlayer player, int ticks){
		while(ticks-- > 0){
			Bukkit.getScheduler().tick();
		}
		return player.getHandle().playerConnection.tab;
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		// Without a Version key the expected text is the default, not h and f.
		assertEquals("§a§lHeader\nTest | §5§lFooter\nTest", tab(enable("Tablist: {Header: h, Footer: f}"), 10));
	}

	@Test
	public void joinAndRefreshShowConfigToAll() throws Exception {
		CraftPlayer a = enable("Version: 1.1\nTablist: {Header: h, Footer: f}"), b = Bukkit.join("B");
		// Zero ticks, so B's text must come from joining.
		assertEquals("h | f", tab(b, 0));
		write("Tablist: {Header: '&cH', Footer: '&9F'}");
		assertEquals("§cH | §9F", tab(a, 10));
		write("Tablist: [");
		// Broken YAML must keep the last good text.
		assertEquals("§cH | §9F", tab(b, 10));
	}
}
