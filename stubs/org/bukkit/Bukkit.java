// Stand-in for Bukkit; the stand-in server answers.
package org.bukkit;

public final class Bukkit {
    public static host.Host server;

    public static java.util.Collection<? extends org.bukkit.entity.Player> getOnlinePlayers() { return server.players; }
    public static org.bukkit.plugin.PluginManager getPluginManager() { return (listener, plugin) -> {}; }
}
