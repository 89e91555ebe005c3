// Stand-in for Bukkit's chat colours.
package org.bukkit;

/**
 * Holds no colour constants, unlike Bukkit's enum.
 */
public class ChatColor {

	public static String translateAlternateColorCodes(char alt, String text){
		char[] c = text.toCharArray();
		for(int i = 0; i < c.length - 1; i++){
			if(c[i] == alt && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(c[i + 1]) > -1){
				c[i] = '§';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}
}
