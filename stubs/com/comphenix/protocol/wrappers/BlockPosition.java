// Stand-in for ProtocolLib.
package com.comphenix.protocol.wrappers;

public record BlockPosition(int getX, int getY, int getZ) {}
