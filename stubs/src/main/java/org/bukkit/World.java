// Stand-in for the Minecraft server: a world, known by its name, with the chunks loaded in it.
package org.bukkit;

import java.util.HashSet;
import java.util.Set;

public class World {

	private final String name;
	final Set<String> loadedChunks = new HashSet<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
