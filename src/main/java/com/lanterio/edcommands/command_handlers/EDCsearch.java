/*
 * Chat command that scans the tile entity list of server.func_130014_f_() for inventories holding
 * an item whose registry name matches the first argument, ignoring case. An optional number after
 * a slash must also equal the item's func_77960_j() value. Each matching slot sends its own
 * message with the block position, so a chest with three matching slots reports three times. One
 * "hasn't been found" message follows only when nothing matched. Tab completion draws candidates
 * from the keys of Item.field_150901_e.
 */
package com.lanterio.edcommands.command_handlers;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class EDCsearch extends CommandBase {
    /**
     * Shared by the usage text and the exception thrown when no argument is given.
     */
    private String usageString = "edc_search <mod_name>:<item.name>[/metadata]";

    @Override
    public String func_71517_b() {
        return "edc_search";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return usageString;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Arguments after the first are ignored.
        if(args.length == 0)
            throw new WrongUsageException(usageString);

        List<TileEntity> tileEntities = server.func_130014_f_().field_147482_g;
        boolean isFound = false;
        // "minecraft:wool/14" splits into "minecraft:wool" and "14"; text after a second slash is
        // dropped, and "minecraft:wool/" yields a single element, so no metadata filter applies.
        String[] cmps = args[0].split("\\/");
        String itemName = cmps[0];
        String itemMeta = "";
        if(cmps.length > 1)
            itemMeta = cmps[1];

        for(TileEntity te : tileEntities) {
            if(te instanceof IInventory) {
                int invSize = ((IInventory)te).func_70302_i_();
                for(int i = 0; i < invSize; i++) {
                    ItemStack item = ((IInventory)te).func_70301_a(i);
                    // The registry name string carries its domain, so "wool" alone never matches
                    // "minecraft:wool".
                    if(item != null && (item.func_77973_b().getRegistryName().toString().equalsIgnoreCase(itemName))) {
                        if(!itemMeta.isEmpty()) {
                            // A non-numeric metadata value fails the command here, and only when a
                            // matching item is found.
                            if (item.func_77960_j() == func_175755_a(itemMeta)) {
                                // The message echoes itemName as the user typed it, not the item's
                                // actual registry name casing.
                                sender.func_145747_a(new TextComponentString("[EDC]" + TextFormatting.AQUA + " Found " + itemName + "/" + itemMeta + " in inventory at: " + te.func_174877_v().func_177958_n() + ", " + te.func_174877_v().func_177956_o() + ", " + te.func_174877_v().func_177952_p()));
                                isFound = true;
                            }
                        } else {
                            sender.func_145747_a(new TextComponentString("[EDC]" + TextFormatting.AQUA + " Found " + itemName + " in inventory at: " + te.func_174877_v().func_177958_n() + ", " + te.func_174877_v().func_177956_o() + ", " + te.func_174877_v().func_177952_p()));
                            isFound = true;
                        }
                    }
                }
            }
        }

        // The flag stays false when the world has no inventories or no slot matched, including a
        // metadata mismatch.
        if(!isFound)
            sender.func_145747_a(new TextComponentString("[EDC]" + TextFormatting.AQUA + " Requested item " + args[0] + " hasn't been found..."));

    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
        return func_175762_a(args, Item.field_150901_e.func_148742_b());
    }
}
