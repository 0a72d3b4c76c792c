// Stand-in for the game: an item, known by its registry name.
package net.minecraft.item;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Item {
    public static final Registry field_150901_e = new Registry();

    private final String name;

    private Item(String name) {
        this.name = name;
    }

    public String getRegistryName() {
        return name;
    }

    /** Every item by name; an item is registered when it is first named. */
    public static class Registry {
        private final Map<String, Item> items = new TreeMap<>();

        public Set<String> func_148742_b() {
            return items.keySet();
        }

        public Item get(String name) {
            // Unknown names create items here, unlike the game's registry.
            return items.computeIfAbsent(name.contains(":") ? name : "minecraft:" + name, Item::new);
        }
    }
}
