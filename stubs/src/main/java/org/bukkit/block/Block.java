// Stand-in for the Minecraft server: the block at a location.
package org.bukkit.block;

import org.bukkit.Chunk;
import org.bukkit.Location;

public class Block {

	private final Location location;

	public Block(Location location) {
		this.location = location;
	}

	public Chunk getChunk() {
		return location.getChunk();
	}
}
