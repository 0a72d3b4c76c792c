/*
 * Registers the me subcommand, which replies to a player with their position, cut to whole
 * numbers, and the func_212678_a value of their field_71093_bK.
 */
package com.lanterio.edcommands.command_handlers;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.dimension.DimensionType;

public class EDCme implements Command<CommandSource> {

    /**
     * One shared instance serves as the executor for every invocation, since it holds no state.
     */
    private static final EDCme CMD = new EDCme();

    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher) {
        return Commands.func_197057_a("me")
                .requires(cs -> cs.func_197034_c(0) && cs.func_197022_f() instanceof ServerPlayerEntity)
                .executes(CMD);
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        ServerPlayerEntity sender = context.getSource().func_197035_h();
        // The int casts truncate toward zero, so a coordinate of -3.7 prints as -3 and 12.9 prints
        // as 12.
        context.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " Your coordinates are: " +
                (int)sender.func_174791_d().field_72450_a + ", " +
                (int)sender.func_174791_d().field_72448_b + ", " +
                (int)sender.func_174791_d().field_72449_c + " @ " +
                DimensionType.func_212678_a(sender.field_71093_bK)), false);
        return 0;
    }
}
