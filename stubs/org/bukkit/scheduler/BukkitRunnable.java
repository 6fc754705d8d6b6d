// Stand-in for Bukkit.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
    /**
     * No check for an already scheduled task, which Bukkit rejects.
     */
    public BukkitTask runTaskTimer(org.bukkit.plugin.Plugin plugin, long delay, long period) { return org.bukkit.Bukkit.server.schedule(this, delay, period); }
}
