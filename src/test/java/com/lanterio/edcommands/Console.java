/*
 * Captures everything a step prints by swapping System.out for that step alone. restart builds a
 * new server on the same folder, so the config file and anything else saved there carry over,
 * while run hands lines to the current server in order and returns their joined output.
 */
package com.lanterio.edcommands;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.dedicated.DedicatedServer;

/**
 * Starts the mod through the stand-in server in a folder of the test's, and runs console lines
 * there, giving back what they print.
 */
class Console {
    final Path dir;
    final Path configFile;
    DedicatedServer server;

    Console(Path dir) throws Exception {
        this.dir = dir;
        configFile = dir.resolve("config/edcommands-common.toml");
        restart();
    }

    String restart() throws Exception {
        return printed(() -> {
            server = new DedicatedServer(dir);
            server.start();
        });
    }

    String run(String... lines) throws Exception {
        return printed(() -> {
            for (String line : lines) server.handle(line);
        });
    }

    private interface Action {
        void run() throws Exception;
    }

    private static String printed(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Auto-flush makes each print reach the buffer as soon as it is written.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // Restored in finally, so a step that throws still leaves later output on the real
            // stream.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    String config() throws Exception {
        return Files.readString(configFile);
    }

    void editConfig(String from, String to) throws Exception {
        // String.replace changes every occurrence of from, not just the first.
        Files.writeString(configFile, config().replace(from, to));
    }

    /** The player's dimension key and block position, as "minecraft:the_end 9 64 5". */
    String whereIs(String name) {
        ServerPlayerEntity player = server.getPlayer(name);
        // The casts truncate toward zero, so a coordinate of -7.5 reads as -7.
        return player.field_71093_bK + " " + (int) player.field_70118_ct + " " + (int) player.field_70117_cu + " " + (int) player.field_70116_cv;
    }
}
