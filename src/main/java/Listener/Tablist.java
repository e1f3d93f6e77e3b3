/*
 * Fills the tab list header and footer of each joining player from the tablist section of the
 * config. Both texts get & turned into colour codes, and %prefix% and %player% replaced with the
 * plugin prefix and the player's display name. They then go to the client in one packet through
 * sendTabTitle, which is static and needs no listener instance.
 */
package Listener;

import Main.Main_2;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Tablist implements Listener{

	private static Main_2 plugin;

	public Tablist(final Main_2 Main) {
		this.plugin = Main;
	}

	@EventHandler
	public void on(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// A missing tablist.header or tablist.footer key gives null, and the replaceAll call
		// throws before anything is sent.
		String header = plugin.getConfig().getString("tablist.header");
		header = header.replaceAll("&", "§");
		header = header.replaceAll("%prefix%", Main_2.prefix);
		header = header.replaceAll("%player%", p.getDisplayName());
		String footer = plugin.getConfig().getString("tablist.footer");
		footer = footer.replaceAll("&", "§");
		footer = footer.replaceAll("%prefix%", Main_2.prefix);
		footer = footer.replaceAll("%player%", p.getDisplayName());

		sendTabTitle(p, header, footer);
	}

	/**
	 * Sends header and footer in one packet. The packet takes the header in its constructor; the
	 * footer goes into its field b. Like OnJoin.sendTitle, the text must not contain double
	 * quotes or backslashes.
	 */
	public static void sendTabTitle(Player player, String header, String footer) {
		IChatBaseComponent tabHeader = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");
		IChatBaseComponent tabFooter = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");

		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabHeader);
		try {
			Field field = packet.getClass().getDeclaredField("b");
			field.setAccessible(true);
			field.set(packet, tabFooter);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
}
