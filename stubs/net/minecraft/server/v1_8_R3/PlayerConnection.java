// Stand-in for the game's connection: keeps and prints the tab list.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
	private final String name;
	public String tab;

	public PlayerConnection(String name){
		this.name = name;
	}

	public void sendPacket(PacketPlayOutPlayerListHeaderFooter packet){
		String now = packet.toString();
		if(!now.equals(tab)){
			System.out.println("[" + name + "] " + (tab = now));
		}
	}
}
