// Stand-in for the game: the dedicated server's console, the start of this project. It reads
// lines from standard input until "stop"; besides commands, it takes lines that play the game's
// part: join, summon, chest and explode.
package net.minecraft.server.dedicated;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.StringReader;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.DimensionArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.ExplosionEvent;

public class DedicatedServer extends MinecraftServer {
    public DedicatedServer(Path gameDir) {
        super(gameDir);
    }

    public static void main(String[] args) throws Exception {
        DedicatedServer server = new DedicatedServer(Paths.get(""));
        server.start();
        System.out.println("Done: type join, summon, chest, explode, a command, NAME: COMMAND, or stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            server.handle(line);
        }
    }

    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "join":
                    join(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                    break;
                case "summon":
                    Entity entity = entity(words[1]);
                    world(words[2]).addEntity(entity);
                    entity.func_70012_b(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0);
                    System.out.println("Summoned " + words[1]);
                    break;
                case "chest":
                    chest(words);
                    break;
                case "explode":
                    explode(words.length > 1 ? entity(words[1]) : null);
                    break;
                default:
                    if (!words[0].endsWith(":")) {
                        runCommand(consoleSource(), line);
                        break;
                    }
                    ServerPlayerEntity player = getPlayer(words[0].substring(0, words[0].length() - 1));
                    if (player == null) throw new IllegalArgumentException("no such player online");
                    runCommand(new CommandSource(this, player, player.level, player.func_174791_d()), line.substring(line.indexOf(':') + 1).trim());
            }
        } catch (Exception e) {
            System.out.println("Error: " + e);
        }
    }

    /** Logs NAME in as the game does: loads its data, places it at the overworld spawn, saves it. */
    private void join(String name, int level) throws Exception {
        ServerPlayerEntity old = players.get(name);
        if (old != null) ((ServerWorld) old.field_70170_p).removeEntity(old);
        ServerPlayerEntity player = new ServerPlayerEntity(this, name, level);
        File playerDirectory = gameDir.resolve("world").resolve("playerdata").toFile();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(player, playerDirectory));
        ServerWorld overworld = func_71218_a(DimensionType.OVERWORLD);
        BlockPos spawn = overworld.func_175694_M();
        player.func_200619_a(overworld, spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p(), 0, 0);
        players.put(name, player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        playerDirectory.mkdirs();
        // Only an empty file is created here, where the game writes the player's saved data.
        new File(playerDirectory, player.func_110124_au() + ".dat").createNewFile();
        System.out.println(name + " joined the game");
    }

    /**
     * Any id other than item and armor stand becomes a plain mob here, and unknown ids are not
     * rejected as the game would reject them.
     */
    private static Entity entity(String id) {
        if (id.equals("minecraft:item")) return new ItemEntity();
        return id.equals("minecraft:armor_stand") ? new LivingEntity(id) : new MobEntity(id);
    }

    private ServerWorld world(String name) throws Exception {
        return func_71218_a(DimensionArgument.func_212595_a().parse(new StringReader(name)));
    }

    /** chest DIMENSION X Y Z ITEM[/META]... */
    private void chest(String[] words) throws Exception {
        List<ItemStack> slots = new ArrayList<>();
        for (int i = 5; i < words.length; i++) {
            String[] item = words[i].split("/");
            slots.add(new ItemStack(Item.field_150901_e.get(item[0]), item.length > 1 ? Integer.parseInt(item[1]) : 0));
        }
        BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
        world(words[1]).field_147482_g.add(new ChestTileEntity(pos, slots));
        System.out.println("Placed a chest at " + words[2] + ", " + words[3] + ", " + words[4]);
    }

    /** An explosion at the overworld spawn that would destroy the 27 blocks around it. */
    private void explode(Entity source) {
        // The destroyed blocks are always the 27 around the overworld spawn, whatever the source,
        // while the game works them out from the explosion's power and the blocks around it.
        BlockPos center = func_71218_a(DimensionType.OVERWORLD).func_175694_M();
        List<BlockPos> blocks = new ArrayList<>();
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    blocks.add(new BlockPos(center.func_177958_n() + x, center.func_177956_o() + y, center.func_177952_p() + z));
                }
            }
        }
        Explosion explosion = new Explosion(source, blocks);
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(explosion));
        System.out.println("The explosion destroyed " + explosion.getAffectedBlocks().size() + " blocks");
    }
}
