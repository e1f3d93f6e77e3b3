/*
 * Puts each joining player into a fixed lobby state: no join message, full health and food, an
 * emptied inventory and a hotbar of named items that the other listeners match on. First-time
 * players are sent to the warp Spawn shortly afterwards, and everyone sees a title and subtitle
 * taken from the Join section of the config.
 */
package Listener;

import Main.Main_2;

import Methods.Items;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener {

	private Main_2 plugin;

	public OnJoin(final Main_2 Main) {
		this.plugin = Main;
	}


	@EventHandler
	public void onJoin(final PlayerJoinEvent event) {
		Player p = event.getPlayer();

		event.setJoinMessage(null);

		// hasPlayedBefore is false only on a first join; the command runs 10 ticks later, after
		// this handler returns, and needs a warp named Spawn set with CMD_setwarp.
		if (!p.hasPlayedBefore()) {
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				public void run() {
					p.performCommand("warp Spawn");

				}
			}, 10L);
		}

		p.setMaxHealth(20);
		p.setHealth(20.0);
		p.setFoodLevel(20);
		p.getInventory().setArmorContents(null);
		p.getInventory().clear();

		// onPlayerHide and onNick compare these display names case-insensitively, so the texts
		// must stay identical.
		p.getInventory().setItem(6, Items.createItem(Material.CHEST, 1, 0, "§aGadgets §7(Rechtsklick)"));
		p.getInventory().setItem(2, Items.createItem(Material.BLAZE_ROD, 1, 0, "§cSpieler-Sichtbarkeit §7(Rechtsklick)"));
		p.getInventory().setItem(0, Items.createItem(Material.COMPASS, 1, 0, "§6Teleporter §7(Rechtsklick)"));
		p.getInventory().setItem(8, Items.createItem(Material.BARRIER, 1, 0, "§cKein Gadget ausgewählt!)"));

		String Title = plugin.getConfig().getString("Join.Title");
		Title.replace("&", "§");
		Title.replace("%player%", p.getName());

		String SubTitle = plugin.getConfig().getString("Join.SubTitle");
		SubTitle.replace("&", "§");
		SubTitle.replace("%player%", p.getName());

		// A missing Join.Title or Join.SubTitle key yields null, and the replace calls above then
		// throw.
		sendTitle(p, Title.replace("&", "§").replace("%player%", p.getName()), SubTitle.replace("&", "§").replace("%player%", p.getName()));

		// Runs after the default layout, so lobby.yt holders get all nine hotbar slots rewritten,
		// with 3 and 5 left empty.
		if (p.hasPermission("lobby.yt")) {
			p.getInventory().setItem(0, Items.createItem(Material.CHEST, 1, 0, "§aGadgets §7(Rechtsklick)"));
			p.getInventory().setItem(1, Items.createItem(Material.BLAZE_ROD, 1, 0, "§cSpieler-Sichtbarkeit §7(Rechtsklick)"));
			p.getInventory().setItem(2, Items.createItem(Material.TNT, 1, 0, "§5Silent-Hub §7(Rechtklick)"));
			p.getInventory().setItem(3, null);
			p.getInventory().setItem(4, Items.createItem(Material.COMPASS, 1, 0, "§6Teleporter §7(Rechtsklick)"));
			p.getInventory().setItem(5, null);
			p.getInventory().setItem(6, Items.createItem(Material.NAME_TAG, 1, 0, "§eNick §7(Rechtsklick)"));
			p.getInventory().setItem(7, Items.createItem(Material.EYE_OF_ENDER, 1, 0, "§4Schutzschild §7(Rechtsklick)"));
			p.getInventory().setItem(8, Items.createItem(Material.BARRIER, 1, 0, "§cKein Gadget ausgewählt!)"));
		}

	}

	/**
	 * Sends the title and then the subtitle as two packets on the player's connection; each string
	 * goes verbatim into a JSON text value.
	 */
	public void sendTitle(Player p, String text, String subtext) {
		IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + text + "\"}");
		IChatBaseComponent subTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtext + "\"}");

		PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
		PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subTitle);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(title);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(subtitle);
	}

}
