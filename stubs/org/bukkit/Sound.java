// Stand-in for Bukkit.
package org.bukkit;

public enum Sound { BLOCK_STONE_BREAK }
