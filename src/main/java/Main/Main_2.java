/*
 * Enables the lobby plugin: it writes the default config.yml, gives the setwarp and warp commands
 * their executors, and registers seven listeners, each handed this plugin instance.
 */
package Main;

import Commands.CMD_setwarp;
import Commands.CMD_warp;

import Listener.CompassInv;
import Listener.OnJoin;
import Listener.OnQuit;
import Listener.ServerList;
import Listener.Tablist;
import Listener.onNick;
import Listener.onPlayerHide;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: saves the default config, sets the command executors and registers
 * the listeners.
 */
public class Main_2 extends JavaPlugin {

	/**
	 * Public and mutable; noperm and onlyplayers are built from it once at class load, so changing
	 * prefix later leaves them with the old text.
	 */
	public static String prefix = "§6Lobby §8» ";
	public static String noperm = prefix + "§cDazu hast du keine Rechte!";
	public static String onlyplayers = prefix + "§cDiesen Befehl können nur Spieler nutzen!";

	@Override
	public void onEnable() {
		// Writes the config.yml bundled in the plugin only when the data folder has none, so warps
		// saved earlier survive a restart.
		saveDefaultConfig();

		getCommand("setwarp").setExecutor(new CMD_setwarp(this));
		getCommand("warp").setExecutor(new CMD_warp(this));

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new CompassInv(this), this);
		pm.registerEvents(new OnJoin(this), this);
		pm.registerEvents(new OnQuit(this), this);
		pm.registerEvents(new ServerList(this), this);
		pm.registerEvents(new Tablist(this), this);
		pm.registerEvents(new onNick(this), this);
		pm.registerEvents(new onPlayerHide(this), this);
	}
}
