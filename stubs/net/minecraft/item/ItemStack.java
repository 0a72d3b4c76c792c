// Stand-in for the game: a stack of an item with its metadata.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private final int meta;

    public ItemStack(Item item, int meta) {
        this.item = item;
        this.meta = meta;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return meta;
    }
}
