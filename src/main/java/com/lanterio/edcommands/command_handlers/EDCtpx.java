/*
 * Builds a "tpx" command tree with four teleport forms: the sender to a dimension's spawn point,
 * the sender to another player, one player to another, and one player to a given dimension and
 * location. Each executor resolves a target world and coordinates, then calls func_200619_a on the
 * player being moved, passing that player's own field_70177_z and field_70125_A so only world and
 * position change. The first two forms move the sender and are gated on the source's entity being
 * a ServerPlayerEntity; the last two name the moved player explicitly and rely only on the
 * top-level func_197034_c(2) check.
 */
package com.lanterio.edcommands.command_handlers;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.DimensionArgument;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.ILocationArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class EDCtpx {

    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher)
    {
        return  Commands.func_197057_a("tpx").requires((cs) -> {return cs.func_197034_c(2);})
                .then(Commands.func_197056_a("dimension", DimensionArgument.func_212595_a())
                        .requires((cs) -> {return (cs.func_197022_f() instanceof ServerPlayerEntity);})
                        .executes(cs -> {
                            ServerPlayerEntity en = cs.getSource().func_197035_h();
                            MinecraftServer mc = en.func_184102_h();
                            DimensionType dim = DimensionArgument.func_212592_a(cs, "dimension");
                            // The destination is the func_175694_M() position of the chosen
                            // dimension's world, and its three components become the coordinates;
                            // the world itself is looked up again for the teleport call.
                            BlockPos spawn = mc.func_71218_a(dim).func_175694_M();
                            en.func_200619_a(mc.func_71218_a(dim), spawn.func_177958_n(),
                                spawn.func_177956_o(),
                                spawn.func_177952_p(), en.field_70177_z, en.field_70125_A);
                            return 0;
                        })
                )
                .then(Commands.func_197056_a("dest_player", EntityArgument.func_197086_a())
                        .requires((cs) -> {return (cs.func_197022_f() instanceof ServerPlayerEntity);})
                        .executes(cs -> {
                            ServerPlayerEntity en = cs.getSource().func_197035_h();
                            // The selector takes a single player.
                            ServerPlayerEntity dest = EntityArgument.func_197089_d(cs, "dest_player");
                            // The destination world comes from casting dest's field_70170_p to
                            // ServerWorld, and the coordinates are dest's three position fields,
                            // so the sender lands where dest stands at this moment.
                            en.func_200619_a((ServerWorld)dest.field_70170_p, dest.field_70118_ct, dest.field_70117_cu, dest.field_70116_cv, en.field_70177_z, en.field_70125_A);
                            return 0;
                        })
                )
                .then(Commands.func_197056_a("src_player", EntityArgument.func_197086_a())
                    .then(Commands.func_197056_a("dest_player", EntityArgument.func_197086_a())
                            .executes(cs -> {
                                ServerPlayerEntity src = EntityArgument.func_197089_d(cs, "src_player");
                                ServerPlayerEntity dest = EntityArgument.func_197089_d(cs, "dest_player");
                                // The first argument names the player moved and the second the
                                // anchor; swapping them reverses the teleport.
                                src.func_200619_a((ServerWorld)dest.field_70170_p, dest.field_70118_ct, dest.field_70117_cu, dest.field_70116_cv, src.field_70177_z, src.field_70125_A);
                                return 0;
                            })
                    )
                )
                .then(Commands.func_197056_a("src_player", EntityArgument.func_197086_a())
                        .then(Commands.func_197056_a("dimension", DimensionArgument.func_212595_a())
                                .then(Commands.func_197056_a("location", Vec3Argument.func_197301_a())
                                        .executes(cs -> {
                                            ServerPlayerEntity src = EntityArgument.func_197089_d(cs, "src_player");
                                            DimensionType dim = DimensionArgument.func_212592_a(cs, "dimension");
                                            final ILocationArgument arg = Vec3Argument.func_200385_b(cs, "location");
                                            final MinecraftServer mc = src.func_184102_h();
                                            // The location is resolved against the command source,
                                            // not the moved player, once per axis.
                                            src.func_200619_a(mc.func_71218_a(dim), arg.func_197280_c(cs.getSource()).func_177958_n(),arg.func_197280_c(cs.getSource()).func_177956_o(), arg.func_197280_c(cs.getSource()).func_177952_p(), src.field_70177_z, src.field_70125_A);
                                            return 0;
                                        })
                                )
                        )
                );

    }
}
