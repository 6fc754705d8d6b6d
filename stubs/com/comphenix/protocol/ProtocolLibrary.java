// Stand-in for ProtocolLib; the stand-in server answers.
package com.comphenix.protocol;

public class ProtocolLibrary {
    public static ProtocolManager getProtocolManager() { return org.bukkit.Bukkit.server; }
}
