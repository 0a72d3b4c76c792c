/*
 * Registers the reload subcommand, which rereads the common TOML file into
 * Configuration.COMMON_CONFIG and confirms the reload in chat.
 */
package com.lanterio.edcommands.command_handlers;

import com.lanterio.edcommands.Configuration;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.loading.FMLPaths;

public class EDCreload implements Command<CommandSource> {

    /**
     * A stateless executor shared by every invocation.
     */
    private static final EDCreload CMD = new EDCreload();

    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher) {
        return Commands.func_197057_a("reload")
                .requires(cs -> cs.func_197034_c(2))
                .executes(CMD);
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        // Uses the same path as ModMain's constructor, and the two must stay in sync. Each reload
        // builds a new file config and attaches it to the spec.
        Configuration.loadConfig(Configuration.COMMON_CONFIG,  FMLPaths.CONFIGDIR.get().resolve("edcommands-common.toml"));

        context.getSource().func_197030_a(new StringTextComponent("[EDC]" + TextFormatting.AQUA + " configs reloaded."), false);
        // Returns 0 whatever happened; an exception thrown by loadConfig leaves run before the
        // confirmation message is sent.
        return 0;
    }
}
