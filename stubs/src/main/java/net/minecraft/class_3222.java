package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft 1.21.1 ServerPlayerEntity: a named player on a server, with the offline
 * UUID of its name, its game mode, connection and the chat messages it received.
 */
public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final String name;
    public class_3244 networkHandler;
    public class_1934 gameMode = class_1934.field_9215;
    public final List<class_2561> messages = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world);
        this.field_13995 = server;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }
}
