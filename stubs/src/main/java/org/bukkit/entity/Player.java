// Stand-in for the Minecraft server: a player; everything the plugin makes them receive is printed, a line each.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final Set<Player> hidden = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private Inventory open;
	private boolean playedBefore;
	private double health = 20, maxHealth = 20;
	private int food = 20;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	/**
	 * Only permissions named at join count; Bukkit also grants defaults and everything to
	 * operators.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public boolean hasPlayedBefore() { return playedBefore; }
	public Location getLocation() { return location.clone(); }
	public PlayerInventory getInventory() { return inventory; }
	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int food) { this.food = food; }

	public boolean teleport(Location to) {
		location = to.clone();
		receive("teleport " + location);
		// Always true here; Bukkit's teleport can fail and return false.
		return true;
	}

	@Override
	public void sendMessage(String message) {
		receive("chat " + message);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored; only the sound name is printed.
		receive("sound " + sound);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatch(this, command);
	}

	public void openInventory(Inventory inv) {
		open = inv;
		receive("open " + inv.getName() + " (" + inv.getSize() + ")");
	}

	public void closeInventory() {
		if (open != null) {
			receive("close " + open.getName());
			open = null;
		}
	}

	public void hidePlayer(Player other) {
		if (other != this && hidden.add(other)) {
			receive("hide " + other.name);
		}
	}

	public void showPlayer(Player other) {
		if (hidden.remove(other)) {
			receive("show " + other.name);
		}
	}

	public void receive(String line) {
		Bukkit.getServer().out.println(name + " " + line);
	}

	/** The console's join, with the permissions given and whether the server has seen this player before. */
	public void login(List<String> permissions, boolean playedBefore) {
		this.permissions.clear();
		this.permissions.addAll(permissions);
		this.playedBefore = playedBefore;
	}

	/** The console's right-click holding a hotbar slot. */
	public void use(int slot) {
		PlayerInteractEvent event = new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, inventory.getItem(slot));
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			receive("use cancelled");
		}
	}

	/** The console's click on a slot of the inventory on screen, the player's own when no other is open. */
	public void click(int slot) {
		Inventory inv = open != null ? open : inventory;
		InventoryClickEvent event = new InventoryClickEvent(this, inv, inv.getItem(slot));
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			receive("click cancelled");
		}
	}

	public void show() {
		receive("at " + location + " health " + health + "/" + maxHealth + " food " + food);
		for (int i = 0; i < 9; i++) {
			receive("hotbar " + i + " " + inventory.show(i));
		}
		for (int i = 0; open != null && i < open.getSize(); i++) {
			receive("slot " + i + " " + open.show(i));
		}
	}
}
