/*
 * Turns the Spieler-Sichtbarkeit hotbar item from OnJoin into a chest menu for choosing which
 * online players the clicker can see. A right-click opens a 27-slot menu at once and fills it tick
 * by tick through delayed main-thread tasks: glass panes first, then three option items, each with
 * a sound. The click handler finds the menu by its title, blocks taking items from it and then
 * shows all players, hides all of them or shows only holders of lobby.sh.
 */
package Listener;

import Main.Main_2;

import Methods.Items;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class onPlayerHide implements Listener{

	private static Main_2 plugin;

	public onPlayerHide(final Main_2 Main) {
		this.plugin = Main;
	}

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		// Only right-clicks react; left-clicks with the item do nothing here.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			// The constant is the receiver of equalsIgnoreCase, so an item with meta but no
			// display name fails the match instead of throwing.
			if (e.getItem() != null && e.getItem().hasItemMeta()
					&& "§cSpieler-Sichtbarkeit §7(Rechtsklick)".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				final Player p = e.getPlayer();
				// Cancelled so the right-click does not also perform its normal use.
				e.setCancelled(true);
				// 27 slots, indices 0 to 26; this title is also the key Hide compares against to
				// recognise the menu.
				final Inventory inv = Bukkit.createInventory(null, 3 * 9, "§cSpieler-Sichtbarkeit");

				// One ItemStack instance is reused for every filler slot.
				final ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1);
				ItemMeta glassmeta = glass.getItemMeta();
				glassmeta.setDisplayName(" ");
				glass.setItemMeta(glassmeta);


				// One pane per tick from tick 1 to 24: slots 0 to 10, then 12 and 14, then 16 to
				// 26, which leaves 11, 13 and 15 free for the options placed below.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(0, glass);
					}
				}, 1);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(1, glass);
					}
				}, 2);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(2, glass);
					}
				}, 3);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(3, glass);
					}
				}, 4);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(4, glass);
					}
				}, 5);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(5, glass);
					}
				}, 6);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(6, glass);
					}
				}, 7);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(7, glass);
					}
				}, 8);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(8, glass);
					}
				}, 9);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(9, glass);
					}
				}, 10);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(10, glass);
					}
				}, 11);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(12, glass);
					}
				}, 12);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(14, glass);
					}
				}, 13);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(16, glass);
					}
				}, 14);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(17, glass);
					}
				}, 15);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(18, glass);
					}
				}, 16);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(19, glass);
					}
				}, 17);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(20, glass);
					}
				}, 18);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(21, glass);
					}
				}, 19);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(22, glass);
					}
				}, 20);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(23, glass);
					}
				}, 21);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(24, glass);
					}
				}, 22);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(25, glass);
					}
				}, 23);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(26, glass);
					}
				}, 24);

				// The options follow at ticks 28, 32 and 36, four ticks apart after the last pane
				// at tick 24, each with a sound so the player hears them appear.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {

						inv.setItem(11, Items.IDStack("§aAlle Spieler", 351, "§7Lasse §aalle §7Spieler anzeigen", 1, 10));
						p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
					}
				}, 28);

				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						inv.setItem(13, Items.IDStack("§cKeine Spieler", 351, "§7Lasse §ckeine §7Spieler anzeigen", 1, 1));
						p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
					}
				}, 32);

				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						// This display name, ampersand included, must match the literal Hide
						// compares against, apart from case.
						inv.setItem(15, Items.IDStack("§5YouTuber&Teammitglieder", 351, "§7Lasse nur §5YouTuber&Teammitglieder §7anzeigen", 1, 5));
						p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
					}
				}, 36);

				// Opened before any scheduled task can run, since every delay is at least one
				// tick, so the player watches the menu fill; the tasks are not cancelled and keep
				// writing into inv if the menu is closed early.
				p.openInventory(inv);
			}
		}
	}

	@EventHandler
	public void Hide(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		// Matched by title only and case-insensitively, so any inventory carrying this title is
		// locked; the cancel stops items from being taken out.
		if (e.getInventory().getName().equalsIgnoreCase("§cSpieler-Sichtbarkeit")) {
			e.setCancelled(true);
			ItemStack item = e.getCurrentItem();
			// Empty slots and items without a display name end here; the glass panes do have a
			// name, a single space, but match none of the options below.
			if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
				return;
			}
			if (item.getItemMeta().getDisplayName().equalsIgnoreCase("§aAlle Spieler")) {
				p.closeInventory();
				p.sendMessage(Main_2.prefix + "§7Du kannst nun §aalle §7Spieler sehen.");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				// Visibility changes apply to the viewer p only and to players online at this
				// moment.
				for (Player all : Bukkit.getOnlinePlayers()) {
					p.showPlayer(all);
				}
			}

			if (item.getItemMeta().getDisplayName().equalsIgnoreCase("§5YouTuber&Teammitglieder")) {
				p.closeInventory();
				p.sendMessage(Main_2.prefix + "§7Du kannst nun nur die §5Teammitglieder&YouTuber §7Spieler sehen.");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				// Two passes: first every player without lobby.sh is hidden, then every holder is
				// shown, so a lobby.sh holder hidden earlier through Keine Spieler becomes visible
				// again.
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (!all.hasPermission("lobby.sh")) {
						p.hidePlayer(all); // Hides normale Spieler
					}
				}

				for (Player all : Bukkit.getOnlinePlayers()) {
					if (all.hasPermission("lobby.sh")) {
						p.showPlayer(all);
					}
				}
			}
			if (item.getItemMeta().getDisplayName().equalsIgnoreCase("§cKeine Spieler")) {
				p.closeInventory();
				p.sendMessage(Main_2.prefix + "§7Du kannst nun §ckeine §7Spieler sehen.");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				for (Player all : Bukkit.getOnlinePlayers()) {
					p.hidePlayer(all);

				}
			}

		}
	}
}
