// Stand-in for the game: a chest, a tile entity with an inventory of item stacks.
package net.minecraft.tileentity;

import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class ChestTileEntity extends TileEntity implements IInventory {
    private final List<ItemStack> slots;

    public ChestTileEntity(BlockPos pos, List<ItemStack> slots) {
        super(pos);
        this.slots = slots;
    }

    @Override
    public int func_70302_i_() {
        // The size is the list's length; a game chest always has 27 slots.
        return slots.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return slots.get(index);
    }
}
