// Stand-in for the game: a world's loaded tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

public class World {
    public final List<TileEntity> field_147482_g = new ArrayList<>();
}
