/*
 * Saves the sending player's position as a named warp in the plugin config, which CMD_warp reads
 * back to teleport players. Console senders and players without lobby.setup only get a message.
 */
package Commands;

import Main.Main_2;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setwarp implements CommandExecutor{

	private Main_2 plugin;

	public CMD_setwarp(final Main_2 Main) {
		this.plugin = Main;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(!(cs instanceof Player)){
			cs.sendMessage(Main_2.onlyplayers);
			return true;
		}
		Player p = (Player)cs;
		if(p.hasPermission("lobby.setup")){
			// Exactly one argument is required; it becomes the config path, so a name with a dot
			// nests deeper, e.g. a.b ends up under a, then b.
			if(args.length == 1){
				Location loc = p.getLocation();
				plugin.getConfig().set(args[0] + ".x", loc.getX());
				plugin.getConfig().set(args[0] + ".y", loc.getY());
				plugin.getConfig().set(args[0] + ".z", loc.getZ());
				plugin.getConfig().set(args[0] + ".world", loc.getWorld().getName());
				plugin.getConfig().set(args[0] + ".yaw", loc.getYaw());
				plugin.getConfig().set(args[0] + ".pitch", loc.getPitch());
				// Written to disk at once, so the warp survives a restart.
				plugin.saveConfig();

				p.sendMessage(Main_2.prefix + "§7Du hast den Warp §c" + args[0] + " §7gesetzt!");
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 1.0F, 1.0F);
			}else{
				p.sendMessage(Main_2.prefix + "§7Bitte nutze §c/set <Name>");
			}
		}else{
			p.sendMessage(Main_2.noperm);
		}
		return true;
	}

}
