// Stand-in for the server; the Bukkit view holds the id and tool that the host gives.
package net.minecraft.server.level;

import net.minecraft.server.network.PlayerConnection;
import net.minecraft.world.level.World;
import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;

public class EntityPlayer {
    public final PlayerConnection b = new PlayerConnection();
    public final World s;
    private final CraftPlayer bukkitEntity;

    public EntityPlayer(int id, String name, Location location, GameMode mode, boolean rightTool, float speed) {
        s = (World) location.getWorld();
        bukkitEntity = new CraftPlayer(id, name, location, mode, rightTool, speed, this);
    }

    public int ae() { return bukkitEntity.id(); }
    public CraftPlayer getBukkitEntity() { return bukkitEntity; }
    /**
     * Both ignore the block state and return the tool flag and speed fixed at construction, while
     * the server's answers vary with the state passed.
     */
    public boolean d(IBlockData state) { return bukkitEntity.rightTool(); }
    public float c(IBlockData state) { return bukkitEntity.speed(); }
}
