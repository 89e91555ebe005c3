// Stand-in for the game's tab list packet.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter {
	private ChatMessage a, b;

	public String toString(){
		return a + " | " + b;
	}
}
