/*
 * Makes the player run the command vh when they right-click, in the air or on a block, while
 * holding an item whose display name matches the Nick name tag that OnJoin hands to lobby.yt
 * holders.
 */
package Listener;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class onNick implements Listener {

	private static Main_2 plugin;

	public onNick(final Main_2 Main) {
		this.plugin = Main;
	}


	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			if (e.getItem() != null && e.getItem().hasItemMeta()
					&& "§eNick §7(Rechtsklick)".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				Player p = e.getPlayer();
				p.performCommand("vh");
			}
		}
	}

}
