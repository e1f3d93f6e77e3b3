// Stand-in for the Minecraft server: an inventory with a title and numbered slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		this.items = new ItemStack[size];
		this.name = name;
	}

	public String getName() { return name; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public void clear() {
		Arrays.fill(items, null);
	}

	/**
	 * Not in Bukkit's Inventory: it gives the slot's text, or empty.
	 */
	public String show(int slot) {
		return items[slot] == null ? "empty" : items[slot].toString();
	}
}
