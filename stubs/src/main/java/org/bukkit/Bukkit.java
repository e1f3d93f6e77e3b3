// Stand-in for the Minecraft server: the static entry to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.online.values();
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		// The owner is ignored here; Bukkit keeps it as the inventory's holder.
		return new Inventory(size, title);
	}
}
