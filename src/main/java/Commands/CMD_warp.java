/*
 * Teleports the sending player to a warp saved by CMD_setwarp, rebuilding a Location from the six
 * values stored under the warp name in the config. It replies with a message instead when the name
 * is absent, when the stored world is not loaded or when the argument count is not one; console
 * senders are refused.
 */
package Commands;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_warp implements CommandExecutor {

	private Main_2 plugin;

	public CMD_warp(final Main_2 Main) {
		this.plugin = Main;
	}


	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (!(cs instanceof Player)) {
			cs.sendMessage(Main_2.onlyplayers);
			return true;
		}
		Player player = (Player) cs;
		if (args.length == 1) {
			// Any non-null value at the name counts as an existing warp.
			if (plugin.getConfig().get(args[0]) != null) {
				Location loc = player.getLocation();
				loc.setX(plugin.getConfig().getDouble(args[0] + ".x"));
				loc.setY(plugin.getConfig().getDouble(args[0] + ".y"));
				loc.setZ(plugin.getConfig().getDouble(args[0] + ".z"));
				World world = Bukkit.getServer().getWorld(plugin.getConfig().getString(args[0] + ".world"));
				// Returns before setWorld, so no teleport happens into a world the server has not
				// loaded.
				if (world == null) {
					player.sendMessage(Main_2.prefix + "§7Die Welt des Warps §c" + args[0] + " §7ist nicht geladen.");
					return true;
				}
				loc.setWorld(world);
				loc.setYaw(plugin.getConfig().getLong(args[0] + ".yaw"));
				loc.setPitch(plugin.getConfig().getLong(args[0] + ".pitch"));
				// Loads the destination chunk first when needed, so the player arrives in a loaded
				// area.
				if (!loc.getBlock().getChunk().isLoaded()) {
					loc.getBlock().getChunk().load();

				}
				player.teleport(loc);
				player.sendMessage(Main_2.prefix + "§7Du hast dich zu dem Warp §c" + args[0] + "§7 teleportiert.");
				plugin.saveConfig();
			} else {
				player.sendMessage(Main_2.prefix + "§7Der Warp §c" + args[0] + " §7existiert nicht.");
			}
		} else {
			player.sendMessage(Main_2.prefix + "§7Bitte benutze §c/warp <Warp-Name>");
		}
		return true;
	}
}
