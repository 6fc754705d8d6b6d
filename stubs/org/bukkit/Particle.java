// Stand-in for Bukkit.
package org.bukkit;

public enum Particle { BLOCK_CRACK }
