/*
 * Builds a "spawn" command tree whose three branches edit the shared Configuration values: "set
 * <dimension> <location>" stores a dimension and three coordinates, while "enable" and "disable"
 * flip SPAWN_ENABLED. Nothing here moves players; PlayerSpawn reads these same values when a
 * first-time player logs in. register ignores its dispatcher parameter and only returns the built
 * node for its caller to attach.
 */
package com.lanterio.edcommands.command_handlers;

import com.lanterio.edcommands.Configuration;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.DimensionArgument;
import net.minecraft.command.arguments.ILocationArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class EDCsetspawn {
    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher)
    {
        // Every branch hangs under this node, so the func_197034_c(2) check on the source applies
        // to set, enable and disable alike.
        return Commands.func_197057_a("spawn").requires((cs) -> {return cs.func_197034_c(2);})
                .then(Commands.func_197057_a("set")
                        .then(Commands.func_197056_a("dimension", DimensionArgument.func_212595_a())
                                .then(Commands.func_197056_a("location", Vec3Argument.func_197301_a())
                                        .executes(cs -> {
                                            // The dimension is stored as the value of
                                            // func_186068_a(); PlayerSpawn turns it back into a
                                            // dimension through DimensionType.func_186069_a, so
                                            // both sides must keep using this pair.
                                            Configuration.SPAWN_DIM.set(DimensionArgument.func_212592_a(cs, "dimension").func_186068_a());
                                            final ILocationArgument arg = Vec3Argument.func_200385_b(cs, "location");
                                            // The location argument is resolved against the
                                            // executing source separately for each axis, and only
                                            // one component of each result is kept.
                                            Configuration.SPAWN_X.set(arg.func_197280_c(cs.getSource()).func_177958_n());
                                            Configuration.SPAWN_Y.set(arg.func_197280_c(cs.getSource()).func_177956_o());
                                            Configuration.SPAWN_Z.set(arg.func_197280_c(cs.getSource()).func_177952_p());

                                            // The position is saved whatever the flag says; the
                                            // flag only decides whether the sender gets the yellow
                                            // warning or the aqua confirmation.
                                            if(!Configuration.SPAWN_ENABLED.get()) {
                                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.YELLOW + " New Global Spawn position has been set, but Global Spawn itself is disabled!"), false);
                                            } else {
                                                cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " New Global Spawn position has been set"), false);
                                            }

                                            // Each branch reports 0 as its command result.
                                            return 0;
                                        }))))
                .then(Commands.func_197057_a("enable")
                        .executes(cs -> {
                            Configuration.SPAWN_ENABLED.set(true);
                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " Global Spawn has been enabled"), false);
                            return 0;
                        }))
                .then(Commands.func_197057_a("disable")
                        .executes(cs -> {
                            Configuration.SPAWN_ENABLED.set(false);
                            cs.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " Global Spawn has been disabled"), false);
                            return 0;
                        }));

    }
}
