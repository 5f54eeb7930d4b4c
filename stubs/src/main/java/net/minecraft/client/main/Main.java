package net.minecraft.client.main;

import java.nio.file.Path;

import net.minecraft.class_1132;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Stand-in for Minecraft's client main: starts the game with the mods on the classpath, opens a
 * hardcore singleplayer world, lets the player join, runs 40 client and server ticks, prints what
 * the player sees, then saves and quits.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        Path gameDir = Path.of(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "run");
        class_310 client = new class_310(gameDir);
        System.out.println("Game directory: " + gameDir.toAbsolutePath());
        client.startIntegratedServer("hardcore_world", "Hardcore World", true);
        class_1132 server = client.method_1576();
        System.out.println("Joined hardcore world \"" + server.method_27728().method_150() + "\" as " + server.players.get(0).name);
        class_437 shown = client.field_1755;
        for (int tick = 1; tick <= 40; tick++) {
            server.tick();
            client.tick();
            if (client.field_1755 != shown) {
                shown = client.field_1755;
                System.out.println("Tick " + tick + ": screen opened: "
                        + (shown == null ? "none" : shown.method_25440().getString() + " (" + shown.getClass().getName() + ")"));
            }
        }
        client.method_18099();
        System.out.println("Saved and left the world.");
    }
}
