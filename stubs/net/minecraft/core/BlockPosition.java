// Stand-in for the server; u, v, w are x, y, z.
package net.minecraft.core;

public record BlockPosition(int x, int y, int z) {
    public int u() { return x; }
    public int v() { return y; }
    public int w() { return z; }
}
