// Stand-in for the game: the server, its worlds, players and commands. start() also does the mod
// loader's part: it loads the mod's classes from the folder the build compiles them into.
package net.minecraft.server;

import com.electronwill.nightconfig.core.Config;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

public class MinecraftServer implements ICommandSender {
    public final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    /** Commands written in the older command API, by name. */
    public final Map<String, CommandBase> commands = new HashMap<>();
    protected final Path gameDir;
    protected final Map<String, ServerPlayerEntity> players = new HashMap<>();
    private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();

    public MinecraftServer(Path gameDir) {
        this.gameDir = gameDir;
    }

    /** Loads the mod as the loader would, creates the worlds and lets the mod register its commands. */
    public void start() throws Exception {
        FMLPaths.setGameDir(gameDir);
        // Keeps the config file's entries in the order the mod defines them.
        Config.setInsertionOrderPreserved(true);
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        MinecraftForge.EVENT_BUS = new EventBus();
        IEventBus modEventBus = FMLJavaModLoadingContext.begin().getModEventBus();
        List<Class<?>> classes = compiledClasses();
        for (Class<?> type : classes) {
            // Each class marked as a mod is built with its public no-argument constructor, so a
            // mod class that lacks one fails here.
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
        }
        modEventBus.post(new FMLCommonSetupEvent());
        // Fixed spawn points stand in for the ones the game reads from the world's saved level
        // data.
        worlds.put(DimensionType.OVERWORLD, new ServerWorld(DimensionType.OVERWORLD, new BlockPos(8, 64, 8)));
        worlds.put(DimensionType.THE_NETHER, new ServerWorld(DimensionType.THE_NETHER, new BlockPos(0, 32, 0)));
        worlds.put(DimensionType.THE_END, new ServerWorld(DimensionType.THE_END, new BlockPos(100, 49, 0)));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(this));
    }

    /**
     * Every .class file under the folder this class was loaded from is taken, with no mod metadata
     * read as the mod loader would; Class.forName with false loads each class without running its
     * static initializers.
     */
    private static List<Class<?>> compiledClasses() throws Exception {
        Path root = Paths.get(MinecraftServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name, false, MinecraftServer.class.getClassLoader()));
            }
        }
        return classes;
    }

    public ServerWorld func_71218_a(DimensionType dim) {
        return worlds.get(dim);
    }

    public World func_130014_f_() {
        return func_71218_a(DimensionType.OVERWORLD);
    }

    public ServerPlayerEntity getPlayer(String name) {
        return players.get(name);
    }

    /** The console's source: permission level 4, no entity, at the overworld spawn. */
    public CommandSource consoleSource() {
        return new CommandSource(this, null, 4, func_174791_d());
    }

    /** Runs a typed command, an older-API one by its name, and shows what went wrong. */
    public void runCommand(CommandSource source, String line) {
        String[] words = line.trim().split("\\s+");
        // The first word selects an older-API command, which then gets the remaining words split
        // on whitespace; every other line goes to the Brigadier dispatcher, the only command path
        // the game itself has.
        CommandBase command = commands.get(words[0]);
        try {
            if (command == null) {
                dispatcher.execute(line, source);
            } else {
                ICommandSender sender = source.func_197022_f() != null ? source.func_197022_f() : this;
                command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
            }
        } catch (CommandSyntaxException | CommandException e) {
            source.func_197030_a(new StringTextComponent(e.getMessage()), false);
        } catch (RuntimeException e) {
            source.func_197030_a(new StringTextComponent("An unexpected error occurred trying to execute that command: " + e), false);
        }
    }

    @Override
    public void func_145747_a(StringTextComponent message) {
        System.out.println(message);
    }

    @Override
    public Vec3d func_174791_d() {
        BlockPos spawn = func_71218_a(DimensionType.OVERWORLD).func_175694_M();
        return new Vec3d(spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p());
    }
}
