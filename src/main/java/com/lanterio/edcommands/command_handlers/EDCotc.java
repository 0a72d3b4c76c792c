/*
 * Chat command that replies only to a player sender, sending a message built from the three
 * components of func_174791_d(), each cast to int, plus the player's field_71093_bK value.
 */
package com.lanterio.edcommands.command_handlers;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class EDCotc extends CommandBase {
    @Override
    public String func_71517_b() {
        return "edc_otc";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.edcotc.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Senders that are not players get no reply, and nothing is thrown.
        if(sender instanceof EntityPlayer) {
            // The int cast truncates toward zero, so 12.9 prints as 12 and -3.7 as -3;
            // func_174791_d() is called once per component.
            sender.func_145747_a(new TextComponentString("[EDC]" + TextFormatting.AQUA + " Your coordinates are: " + (int)sender.func_174791_d().field_72450_a + ", " + (int)sender.func_174791_d().field_72448_b + ", " + (int)sender.func_174791_d().field_72449_c + " @ " + ((EntityPlayer) sender).field_71093_bK));
        }
    }
}
