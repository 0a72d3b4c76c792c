/*
 * Builds the count subcommand. Each of its four branches walks every entry of
 * DimensionType.func_212681_b, gets that ServerWorld through the source's func_197028_i, and
 * tallies entities, tile entities or item drops with the static helpers below. A branch sends one
 * message per dimension as it goes and then a total, so the output follows the dimension iteration
 * order. The helpers only read the world: matching entities are collected into a list and its size
 * is the result. Every branch returns 0 whatever the counts.
 */
package com.lanterio.edcommands.command_handlers;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class EDCcount {

    /**
     * The func_197034_c(2) check sits on the count node, so it gates all four branches.
     */
    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher) {
        return Commands.func_197057_a("count")
                .requires(cs -> cs.func_197034_c(2))
                .then(Commands.func_197057_a("entities")
                    .executes(cs -> {
                        // These are running totals across dimensions; with two dimensions
                        // reporting 5 and 3 living entities, the total line shows Living: 8.
                        int living = 0;
                        int mobs = 0;

                        for(DimensionType dim : DimensionType.func_212681_b()) {
                            int livingdim = countLivingEntities(cs.getSource().func_197028_i().func_71218_a(dim));
                            // The living and mob filters are applied independently, so an entity
                            // matching both is counted in both totals; the world is also looked up
                            // once per helper call.
                            int mobsdim = countMobEntities(cs.getSource().func_197028_i().func_71218_a(dim));
                            living += livingdim;
                            mobs += mobsdim;

                            // The message is [EDC], the aqua format code, the dimension's
                            // func_212678_a value, and then each count on its own line.
                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nLiving: " + livingdim + "\nMobs: " + mobsdim), false);
                        }

                        cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nLiving: " + living + "\nMobs: " + mobs), false);

                        return 0;
                    })
                )
                .then(Commands.func_197057_a("tileentities")
                        .executes(cs -> {
                            int tes = 0;

                            for(DimensionType dim : DimensionType.func_212681_b()) {
                                // countTileEntities reads a collection size directly and applies
                                // no per-entry filter, unlike the entity counters.
                                int tesdim = countTileEntities(cs.getSource().func_197028_i().func_71218_a(dim));
                                tes += tesdim;

                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nTileEntities: " + tesdim), false);
                            }

                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nTileEntities: " + tes), false);

                            return 0;
                        })
                )
                .then(Commands.func_197057_a("drops")
                        .executes(cs -> {
                            int drops = 0;

                            for(DimensionType dim : DimensionType.func_212681_b()) {
                                int dropsdim = countDrops(cs.getSource().func_197028_i().func_71218_a(dim));
                                drops += dropsdim;

                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nDrops: " + dropsdim), false);
                            }

                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nDrops: " + drops), false);

                            return 0;
                        })
                )
                .then(Commands.func_197057_a("everything")
                        .executes(cs -> {
                            // Repeats the work of the three other branches in one pass per
                            // dimension. It sends three messages per dimension before the three
                            // total lines, so three dimensions give nine lines and then three.
                            int living = 0;
                            int mobs = 0;
                            int tes = 0;
                            int drops = 0;

                            for(DimensionType dim : DimensionType.func_212681_b()) {
                                int livingdim = countLivingEntities(cs.getSource().func_197028_i().func_71218_a(dim));
                                int mobsdim = countMobEntities(cs.getSource().func_197028_i().func_71218_a(dim));
                                living += livingdim;
                                mobs += mobsdim;

                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nLiving: " + livingdim + "\nMobs: " + mobsdim), false);


                                int tesdim = countTileEntities(cs.getSource().func_197028_i().func_71218_a(dim));
                                tes += tesdim;

                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nTileEntities: " + tesdim), false);


                                int dropsdim = countDrops(cs.getSource().func_197028_i().func_71218_a(dim));
                                drops += dropsdim;

                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nDrops: " + dropsdim), false);
                            }

                            // Totals are sent only after the loop, in the same living, tile
                            // entity, drop order as the per-dimension lines.
                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nLiving: " + living + "\nMobs: " + mobs), false);
                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nTileEntities: " + tes), false);
                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nDrops: " + drops), false);

                            return 0;
                        })
                );
    }

    /**
     * Asks func_217482_a for the entities the predicate accepts, passing null as the first
     * argument. The predicate rejects null entries and requires func_70089_S and the LivingEntity
     * type. Unlike EDCkill.killLivingEntities, it has no ServerPlayerEntity exclusion, so players
     * that pass are counted.
     */
    public static int countLivingEntities(ServerWorld world) {
        List<Entity> livingEntities = world.func_217482_a(null, entity -> entity != null && entity.func_70089_S() && entity instanceof LivingEntity);

        return livingEntities.size();
    }

    /**
     * The same query as countLivingEntities, narrowed to MobEntity.
     */
    public static int countMobEntities(ServerWorld world) {
        List<Entity> mobEntities = world.func_217482_a(null, entity -> entity != null && entity.func_70089_S() && entity instanceof MobEntity);

        return mobEntities.size();
    }

    public static int countTileEntities(ServerWorld world) {
        return world.func_201672_e().field_147482_g.size();
    }

    /**
     * The same query narrowed to ItemEntity, which is the figure the drops branches report.
     */
    public static int countDrops(ServerWorld world) {
        List<Entity> drops = world.func_217482_a(null, entity -> entity != null && entity.func_70089_S() && entity instanceof ItemEntity);

        return drops.size();
    }
}
