package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.21.1 ServerCommandSource: a player (or null for the console) on a server. */
public class class_2168 {
    private final MinecraftServer server;
    private final class_1297 entity;

    public class_2168(MinecraftServer server, class_1297 entity) {
        this.server = server;
        this.entity = entity;
    }

    public class_1297 method_9228() {
        return entity;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** An error goes to the player's chat, or to the server log for the console. */
    public void method_9213(class_2561 message) {
        if (entity instanceof class_3222 player) {
            player.messages.add(message);
        } else {
            server.log.add(message);
        }
    }
}
