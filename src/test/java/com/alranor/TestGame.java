package com.alranor;

import com.alranor.config.ModConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1132;
import net.minecraft.class_310;
import net.minecraft.class_3222;

/** Starts the stand-in game as a player would: the client boots the mod, then a singleplayer world. */
public final class TestGame {
    private static final Path GAME_DIR;
    private static final String DEFAULT_CONFIG;
    private static int worlds;

    static {
        try {
            GAME_DIR = Files.createTempDirectory("alranor-game");
            new class_310(GAME_DIR);
            DEFAULT_CONFIG = Files.readString(configFile());
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    private TestGame() {
    }

    public static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("alranor-common.toml");
    }

    /** A new client in a new singleplayer world, after one server and client tick. */
    public static class_310 start(boolean hardcore) {
        class_310 client = new class_310(GAME_DIR);
        client.startIntegratedServer("world" + ++worlds, "World " + worlds, hardcore);
        tick(client, 1);
        return client;
    }

    public static class_3222 player(class_310 client) {
        return client.method_1576().players.get(0);
    }

    public static void tick(class_310 client, int ticks) {
        for (int i = 0; i < ticks; i++) {
            class_1132 server = client.method_1576();
            if (server != null) {
                server.tick();
            }
            client.tick();
        }
    }

    /** The default config with the given path/value pairs changed, loaded as the mod loads it. */
    public static void configure(Object... pathsAndValues) {
        try {
            Files.writeString(configFile(), DEFAULT_CONFIG);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(configFile()).sync().build()) {
            config.load();
            for (int i = 0; i < pathsAndValues.length; i += 2) {
                config.set((String) pathsAndValues[i], pathsAndValues[i + 1]);
            }
            config.save();
        }
        ModConfig.load();
    }
}
