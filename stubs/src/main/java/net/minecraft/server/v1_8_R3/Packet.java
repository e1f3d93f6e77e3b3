// Stand-in for the Minecraft server: a packet sent to a client; its text is what the player receives.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
