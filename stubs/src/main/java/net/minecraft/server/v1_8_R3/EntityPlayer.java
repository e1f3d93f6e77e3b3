// Stand-in for the Minecraft server: the server side of a player, holding its connection.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {

	public final PlayerConnection playerConnection;

	public EntityPlayer(Player player) {
		this.playerConnection = new PlayerConnection(player);
	}
}
