// Stand-in for the game's player entity.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public PlayerConnection playerConnection;

	public EntityPlayer(String name){
		playerConnection = new PlayerConnection(name);
	}
}
