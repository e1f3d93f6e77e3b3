/*
 * Builds named item stacks. createItem sets a display name on a stack of a given material, amount
 * and damage value. IDStack first resolves a numeric id to a material, builds the stack through
 * createItem, then adds a single lore line.
 */
package Methods;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the named items of the hotbar and the menus.
 */
public class Items {

	public static ItemStack createItem(Material material, int amount, int subid, String displayName) {
		// subid is cast to short and becomes the damage value, which picks a variant such as a dye
		// colour.
		ItemStack item = new ItemStack(material, amount, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Looks the material up by its numeric item id, for example 351 for dye, whose colour is the
	 * subid, and gives the item one lore line.
	 */
	@SuppressWarnings("deprecation")
	public static ItemStack IDStack(String displayName, int id, String lore, int amount, int subid) {
		ItemStack item = createItem(Material.getMaterial(id), amount, subid, displayName);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}
}
