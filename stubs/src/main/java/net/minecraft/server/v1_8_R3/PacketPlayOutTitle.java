// Stand-in for the Minecraft server: the title or subtitle shown on a player's screen.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {

	public enum EnumTitleAction {
		/**
		 * The real enum also has TIMES, CLEAR and RESET.
		 */
		TITLE, SUBTITLE
	}

	private final EnumTitleAction action;
	private final IChatBaseComponent text;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this.action = action;
		this.text = text;
	}

	@Override
	public String toString() {
		return action.name().toLowerCase() + " " + text;
	}
}
