// Stand-in for the Minecraft server: the item types the plugin and its config.yml name, with their numeric ids.
package org.bukkit;

public enum Material {
	/**
	 * Only these materials exist here; any other name or id gives null, unlike Bukkit's full list.
	 */
	GRASS(2), TNT(46), CHEST(54), STAINED_GLASS_PANE(160), BARRIER(166), BOW(261), DIAMOND_SWORD(276),
	COMPASS(345), INK_SACK(351), BED(355), BLAZE_ROD(369), EYE_OF_ENDER(381), NETHER_STAR(399), NAME_TAG(421);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}

	@Deprecated
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
