package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1934;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5218;
import net.minecraft.class_5219;
import net.minecraft.class_634;

/**
 * Stand-in for Minecraft 1.21.1 MinecraftServer: one world folder with its overworld, the players,
 * tasks run at the start of each tick, commands, and saving its data when it stops.
 */
public abstract class MinecraftServer implements Executor {
    private final Path worldDirectory;
    private final class_5219 properties;
    private final class_3218 overworld;
    private final class_2170 commandManager = new class_2170();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final List<class_3222> players = new ArrayList<>();
    public final List<class_2561> log = new ArrayList<>();

    protected MinecraftServer(Path worldDirectory, class_5219 properties) {
        this.worldDirectory = worldDirectory;
        this.properties = properties;
        this.overworld = new class_3218(properties, class_2874.OVERWORLD, worldDirectory.resolve("data"));
        try {
            Files.createDirectories(worldDirectory);
            // Writes the world's name as plain text. The game's level.dat is compressed NBT.
            Files.writeString(worldDirectory.resolve(class_5218.field_24184.relativePath()), properties.method_150());
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public Path method_27050(class_5218 path) {
        return worldDirectory.resolve(path.relativePath());
    }

    public class_5219 method_27728() {
        return properties;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public abstract boolean method_3763(class_1934 gameMode, boolean cheats, int port);

    @Override
    public void execute(Runnable task) {
        // Always queued until the next tick. The game's executor runs a task at once when called
        // on the server thread.
        tasks.add(task);
    }

    /** A player joins: added to the overworld, then Fabric API's JOIN fires. */
    public class_3222 connect(String name, class_634 client) {
        class_3222 player = new class_3222(this, overworld, name);
        player.networkHandler = new class_3244(player, client);
        players.add(player);
        overworld.method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.networkHandler,
                payload -> ServerPlayNetworking.send(player, payload), this);
        return player;
    }

    public class_3222 getPlayer(String name) {
        return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null);
    }

    public void broadcast(class_2561 message) {
        log.add(message);
        players.forEach(player -> player.messages.add(message));
    }

    /** One server tick: queued tasks, the world's entities, then each player's state sent to its client. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        overworld.tick();
        for (class_3222 player : players) {
            if (player.networkHandler.client != null) {
                player.networkHandler.client.syncPlayer(player);
            }
        }
    }

    public void stop() {
        overworld.method_17983().method_125();
    }
}
