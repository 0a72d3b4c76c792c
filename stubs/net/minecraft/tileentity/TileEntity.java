// Stand-in for the game: a block's tile entity at its position.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;

public class TileEntity {
    private final BlockPos pos;

    public TileEntity(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos func_174877_v() {
        return pos;
    }
}
