/*
 * Suppresses the quit broadcast by setting the quit message to null whenever a player leaves the
 * server.
 */
package Listener;

import Main.Main_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class OnQuit implements Listener {

	private static Main_2 plugin;


	public OnQuit(final Main_2 Main) {
		this.plugin = Main;
	}


	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
	}
}
