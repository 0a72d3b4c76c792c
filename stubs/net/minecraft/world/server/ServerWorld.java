// Stand-in for the game: the server's world of one dimension, holding its entities.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
    private final DimensionType dimension;
    private final BlockPos spawn;
    private final List<Entity> entities = new ArrayList<>();

    public ServerWorld(DimensionType dimension, BlockPos spawn) {
        this.dimension = dimension;
        this.spawn = spawn;
    }

    /** The entities that match filter; type, the game's entity type filter, is not used here. */
    public List<Entity> func_217482_a(Object type, Predicate<? super Entity> filter) {
        return entities.stream().filter(filter).collect(Collectors.toList());
    }

    public World func_201672_e() {
        return this;
    }

    public BlockPos func_175694_M() {
        return spawn;
    }

    public void addEntity(Entity entity) {
        entity.field_70170_p = this;
        entity.field_71093_bK = dimension;
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }
}
