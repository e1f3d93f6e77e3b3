// Stand-in for the Minecraft server: a player's own inventory; slots 0 to 8 are the hotbar.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	/** Players of the stand-in wear no armour, so there is none to set or clear. */
	public void setArmorContents(ItemStack[] items) {
	}
}
