// Stand-in for the server.
package net.minecraft.network.protocol;

public interface Packet {}
