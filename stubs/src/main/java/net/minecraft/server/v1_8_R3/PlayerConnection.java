// Stand-in for the Minecraft server: a player's connection; each packet sent is printed as what the player receives.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {

	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		// Printed as text, never sent to a client.
		player.receive(packet.toString());
	}
}
