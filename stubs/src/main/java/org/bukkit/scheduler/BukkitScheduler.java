// Stand-in for the Minecraft server: runs each delayed task at its tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
	private long tick;
	private int lastId;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + Math.max(1, delay), t -> new ArrayList<>()).add(task);
		return ++lastId;
	}

	/** Runs the given number of ticks. */
	public void run(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Ticks advance only when run is called, not in real time as on a Bukkit server.
			List<Runnable> due = tasks.remove(++tick);
			for (int j = 0; due != null && j < due.size(); j++) {
				try {
					due.get(j).run();
				} catch (RuntimeException ex) {
					Bukkit.getServer().out.println("error " + ex);
				}
			}
		}
	}
}
