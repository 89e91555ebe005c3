// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	private final EntityPlayer handle;

	/**
	 * Takes a name, unlike CraftBukkit's server-and-entity constructor.
	 */
	public CraftPlayer(String name){
		handle = new EntityPlayer(name);
	}

	public EntityPlayer getHandle(){
		return handle;
	}
}
