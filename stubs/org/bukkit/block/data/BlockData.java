// Stand-in for Bukkit.
package org.bukkit.block.data;

public interface BlockData {}
