// Stand-in for Bukkit.
package org.bukkit.plugin.java;

public abstract class JavaPlugin implements org.bukkit.plugin.Plugin {
    public void onLoad() {}
    public void onEnable() {}
}
