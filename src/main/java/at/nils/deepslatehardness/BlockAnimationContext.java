/*
 * Holds per-player mining state for one tracked block: its position, the last crack stage
 * broadcast and how many ticks the task has counted on it.
 */
package at.nils.deepslatehardness;

import net.minecraft.core.BlockPosition;

public class BlockAnimationContext {

    private BlockPosition blockPos;
    /**
     * Starts at -1, which no computed stage equals, so the first tick always broadcasts a stage.
     */
    private int stage = -1;
    private int ticksTaken = 0;

    public BlockAnimationContext(BlockPosition pos) {
        this.blockPos = pos;
    }

    public BlockPosition getBlockPos() {
        return blockPos;
    }

    public void setBlockPos(BlockPosition blockPos) {
        this.blockPos = blockPos;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getTicksTaken() {
        return ticksTaken;
    }

    public void setTicksTaken(int ticksTaken) {
        this.ticksTaken = ticksTaken;
    }
}
