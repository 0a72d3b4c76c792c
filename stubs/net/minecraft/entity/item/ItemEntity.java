// Stand-in for the game: a dropped item.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class ItemEntity extends Entity {
    public ItemEntity() {
        super("minecraft:item");
    }
}
