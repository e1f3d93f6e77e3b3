// Stand-in for the Minecraft server: the tab list's header (a) and footer (b).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {

	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) {
		this.a = a;
	}

	@Override
	public String toString() {
		return "tablist header " + a + " footer " + b;
	}
}
