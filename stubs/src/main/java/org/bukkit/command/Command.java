// Stand-in for the Minecraft server: a command as the executor receives it.
package org.bukkit.command;

public class Command {
}
