// Stand-in for the game: an explosion, its source entity and the block positions it destroys.
package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class Explosion {
    private final Entity source;
    private final List<BlockPos> affectedBlocks;

    public Explosion(Entity source, List<BlockPos> affectedBlocks) {
        this.source = source;
        this.affectedBlocks = affectedBlocks;
    }

    /** The entity that caused the explosion, or null. */
    public Entity func_94613_c() {
        return source;
    }

    public void func_180342_d() {
        affectedBlocks.clear();
    }

    public List<BlockPos> getAffectedBlocks() {
        return affectedBlocks;
    }
}
