/*
 * On every server list ping, replaces the shown MOTD and player limit with values from the
 * Serverlist config section, turning & into colour codes and %prefix% into the plugin prefix.
 */
package Listener;

import Main.Main_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerList implements Listener {

	private static Main_2 plugin;

	public ServerList(final Main_2 Main) {
		this.plugin = Main;
	}


	@EventHandler
	public void on(ServerListPingEvent e) {
		String MOTD = plugin.getConfig().getString("Serverlist.MOTD");
		MOTD = MOTD.replaceAll("&", "§");
		MOTD = MOTD.replaceAll("%prefix%", Main_2.prefix);
		int MP = plugin.getConfig().getInt("Serverlist.MaxPlayers");

		e.setMotd(MOTD);
		e.setMaxPlayers(MP);
	}
}
