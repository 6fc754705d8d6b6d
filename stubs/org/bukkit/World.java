// Stand-in for Bukkit.
package org.bukkit;

public interface World {
    <T> void spawnParticle(Particle particle, Location location, int count, double dx, double dy, double dz, T data);
}
