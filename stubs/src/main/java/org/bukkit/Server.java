// Stand-in for the Minecraft server: worlds, players, the plugin's commands and what players receive, printed.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final PrintStream out;
	private final File root;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Server(File root, PrintStream out) {
		this.root = root;
		this.out = out;
		Bukkit.server = this;
		world("world");
	}

	/** Loads a plugin jar (or classes folder) through its plugin.yml and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		Map<String, Map<String, Object>> cmds = (Map<String, Map<String, Object>>) yml.get("commands");
		for (String name : cmds.keySet()) {
			PluginCommand cmd = new PluginCommand();
			commands.put(name, cmd);
			Object aliases = cmds.get(name) == null ? null : cmds.get(name).get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : Arrays.asList(aliases)) {
				if (alias != null) {
					commands.put(alias.toString(), cmd);
				}
			}
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.init(this, loader, new File(root, "plugins/" + yml.get("name")));
		plugin.onEnable();
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Player player(String name) {
		Player p = online.get(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	public void join(String name, List<String> permissions) {
		boolean playedBefore = players.containsKey(name);
		// New players appear at world 0, 64, 0. Players stay in this map after quitting, so a
		// rejoin keeps its last location and counts as played before.
		Player p = players.computeIfAbsent(name, n -> new CraftPlayer(n, new Location(getWorld("world"), 0, 64, 0, 0, 0)));
		p.login(permissions, playedBefore);
		online.put(name, p);
		PlayerJoinEvent event = new PlayerJoinEvent(p, "§e" + name + " joined the game.");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			out.println(event.getJoinMessage());
		}
	}

	public void quit(String name) {
		Player p = player(name);
		p.closeInventory();
		PlayerQuitEvent event = new PlayerQuitEvent(p, "§e" + name + " left the game.");
		pluginManager.callEvent(event);
		online.remove(name);
		if (event.getQuitMessage() != null) {
			out.println(event.getQuitMessage());
		}
	}

	public boolean dispatch(Player p, String line) {
		out.println(p.getName() + " command /" + line);
		String[] words = line.trim().split(" +");
		PluginCommand cmd = commands.get(words[0].toLowerCase());
		if (cmd == null) {
			p.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return cmd.execute(p, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void ping() {
		// Bukkit's event also carries the pinging address and online count; here the motd and
		// maximum of 20 start as fixed values.
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", 20);
		pluginManager.callEvent(event);
		out.println("motd " + event.getMotd());
		out.println("max players " + event.getMaxPlayers());
	}
}
