// Stand-in for the Minecraft server: the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	ANVIL_USE, ENDERMAN_TELEPORT, LEVEL_UP, NOTE_PLING
}
