// Stand-in for the Minecraft server: whoever issues a command.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
