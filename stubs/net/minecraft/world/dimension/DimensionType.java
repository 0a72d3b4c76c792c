// Stand-in for the game: the three dimensions, with their numeric ids and keys.
package net.minecraft.world.dimension;

import java.util.Arrays;
import java.util.List;

public class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType(0, "minecraft:overworld");
    public static final DimensionType THE_NETHER = new DimensionType(-1, "minecraft:the_nether");
    public static final DimensionType THE_END = new DimensionType(1, "minecraft:the_end");
    /**
     * Only the three vanilla dimensions exist here, while the game's registry also holds
     * dimensions that mods register.
     */
    private static final List<DimensionType> ALL = Arrays.asList(OVERWORLD, THE_NETHER, THE_END);

    private final int id;
    private final String key;

    private DimensionType(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public static Iterable<DimensionType> func_212681_b() {
        return ALL;
    }

    public static String func_212678_a(DimensionType dim) {
        return dim.key;
    }

    /** The dimension with that numeric id, or null. */
    public static DimensionType func_186069_a(int id) {
        return ALL.stream().filter(dim -> dim.id == id).findFirst().orElse(null);
    }

    public int func_186068_a() {
        return id;
    }

    @Override
    public String toString() {
        return key;
    }
}
