// Stand-in for the Minecraft server: a 16 by 16 column of a world, loaded or not.
package org.bukkit;

public class Chunk {

	private final World world;
	private final String key;

	Chunk(World world, int x, int z) {
		this.world = world;
		this.key = x + "," + z;
	}

	public boolean isLoaded() {
		return world.loadedChunks.contains(key);
	}

	public boolean load() {
		// Gives false when already loaded, where Bukkit reports true.
		return world.loadedChunks.add(key);
	}
}
