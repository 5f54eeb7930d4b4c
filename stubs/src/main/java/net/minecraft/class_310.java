package net.minecraft;

import java.nio.file.Path;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * Stand-in for Minecraft 1.21.1 MinecraftClient: boots the loader, plays singleplayer worlds on an
 * integrated server, and per tick runs queued tasks, the screen and Fabric API's client tick.
 * Frames are drawn into a recording class_332 of 854 by 480.
 */
public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public class_4071 overlay;
    private class_634 networkHandler;
    private class_1132 server;
    private final class_32 levelStorage;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310(Path gameDirectory) {
        instance = this;
        levelStorage = new class_32(gameDirectory.resolve("saves"));
        FabricLoaderImpl.INSTANCE.boot(gameDirectory);
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** No screen means the game; out of a world that is the title screen, while dead the death screen. */
    public void method_1507(class_437 screen) {
        if (screen == null && field_1687 == null) {
            screen = new class_442();
        } else if (screen == null && field_1724 != null && field_1724.method_29504()) {
            screen = new class_418(null, field_1687.method_8401().method_152());
        }
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 854, 480);
        }
    }

    public class_4071 method_18506() {
        return overlay;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_1132 method_1576() {
        return server;
    }

    public class_32 method_1586() {
        return levelStorage;
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Opens (or creates) a singleplayer world and joins it as "Player". */
    public void startIntegratedServer(String levelId, String levelName, boolean hardcore) {
        class_5219 properties = new class_5219(levelName, hardcore);
        server = new class_1132(levelStorage.savesDirectory.resolve(levelId), properties);
        field_1687 = new class_638(properties);
        field_1724 = new class_746(field_1687);
        field_1761 = new class_636();
        networkHandler = new class_634(this);
        networkHandler.serverPlayer = server.connect("Player", networkHandler);
        method_1507(null);
    }

    /** Leaves the world: the integrated server saves and stops, and the title screen opens. */
    public void method_18099() {
        if (server != null) {
            server.stop();
        }
        server = null;
        networkHandler = null;
        field_1724 = null;
        field_1687 = null;
        field_1761 = null;
        method_1507(null);
    }

    /** The death screen's respawn: back to full health, as a spectator in hardcore. */
    public void respawn() {
        class_3222 player = networkHandler.serverPlayer;
        player.method_6033(player.method_6063());
        player.gameMode = field_1687.method_8401().method_152() ? class_1934.field_9219 : class_1934.field_9215;
        networkHandler.syncPlayer(player);
        method_1507(null);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        if (field_1724 != null && field_1724.method_29504() && field_1755 == null) {
            method_1507(null);
        }
        if (field_1755 != null) {
            field_1755.tick();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void pressKey(int code) {
        class_304.onKeyPressed(code);
    }

    /** One frame: the in-game HUD (while in a world), then the open screen. */
    public class_332 render() {
        class_332 context = new class_332(854, 480);
        if (field_1687 != null) {
            HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {
            });
        }
        if (field_1755 != null) {
            field_1755.method_25394(context, 0, 0, 0.0F);
        }
        return context;
    }
}
