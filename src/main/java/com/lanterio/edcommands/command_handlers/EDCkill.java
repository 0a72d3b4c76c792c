/*
 * Builds the kill subcommand, which for each entry of DimensionType.func_212681_b removes one
 * class of entities from that dimension's ServerWorld. It reports the count per dimension and in
 * total. Each helper first collects the matches into a list, then calls func_70106_y on every
 * element and returns the list size. The reported figure is therefore how many entities matched
 * the query, not a recount afterwards.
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
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class EDCkill {

    /**
     * Mirrors EDCcount.countLivingEntities but excludes ServerPlayerEntity, so this branch never
     * passes players to func_70106_y. Its count can therefore be lower than what count entities
     * reports.
     */
    public static int killLivingEntities(ServerWorld world) {
        List<Entity> livingEntities = world.func_217482_a(null, entity -> entity != null && entity.func_70089_S() && entity instanceof LivingEntity && !(entity instanceof ServerPlayerEntity));

        // The list is complete before this loop starts, so calling func_70106_y does not change
        // which entities are visited.
        for(Entity en : livingEntities)
            en.func_70106_y();

        return livingEntities.size();
    }

    /**
     * This filter has no player exclusion; it selects by MobEntity alone.
     */
    public static int killMobEntities(ServerWorld world) {
        List<Entity> mobEntities = world.func_217482_a(null, entity -> entity != null && entity.func_70089_S() && entity instanceof MobEntity);

        for(Entity en : mobEntities)
            en.func_70106_y();

        return mobEntities.size();
    }

    /**
     * Selects ItemEntity instances only, the same set that EDCcount.countDrops reports.
     */
    public static int killDrops(ServerWorld world) {
        List<Entity> drops = world.func_217482_a(null, entity -> entity != null && entity.func_70089_S() && entity instanceof ItemEntity);

        for(Entity en : drops)
            en.func_70106_y();

        return drops.size();
    }

    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher) {
        // The func_197034_c(2) check on the kill node gates all three branches.
        return Commands.func_197057_a("kill")
                .requires(cs -> cs.func_197034_c(2))
                .then(Commands.func_197057_a("living")
                        .executes(cs -> {
                            // Sums the per-dimension results; for example, 4 in one dimension and
                            // 0 in another gives Killed: 4, and the empty dimension still gets a
                            // Killed: 0 line.
                            int living = 0;

                            for(DimensionType dim : DimensionType.func_212681_b()) {
                                int livingdim = killLivingEntities(cs.getSource().func_197028_i().func_71218_a(dim));
                                living += livingdim;

                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nKilled: " + livingdim), false);
                            }

                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nKilled: " + living), false);

                            // Returns 0 however many entities were removed.
                            return 0;
                        })
                )
                .then(Commands.func_197057_a("mobs")
                        .executes(cs -> {
                            int mobs = 0;

                            for(DimensionType dim : DimensionType.func_212681_b()) {
                                int mobsdim = killMobEntities(cs.getSource().func_197028_i().func_71218_a(dim));
                                mobs += mobsdim;

                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nKilled: " + mobsdim), false);
                            }

                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nKilled: " + mobs), false);

                            return 0;
                        })
                )
                .then(Commands.func_197057_a("drops")
                        .executes(cs -> {
                            int drops = 0;

                            for(DimensionType dim : DimensionType.func_212681_b()) {
                                int dropsdim = killDrops(cs.getSource().func_197028_i().func_71218_a(dim));
                                drops += dropsdim;

                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " " + DimensionType.func_212678_a(dim).toString() + ": \nKilled: " + dropsdim), false);
                            }

                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " -------------------\nTotal: \nKilled: " + drops), false);

                            return 0;
                        })
                );
    }
}
