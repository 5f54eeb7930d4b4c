package net.minecraft;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.21.1 IntegratedServer: the singleplayer server, which can be opened to LAN. */
public class class_1132 extends MinecraftServer {
    public class_1934 lanGameMode;
    public boolean lanCheats;

    public class_1132(Path worldDirectory, class_5219 properties) {
        super(worldDirectory, properties);
    }

    @Override
    public boolean method_3763(class_1934 gameMode, boolean cheats, int port) {
        lanGameMode = gameMode;
        lanCheats = cheats;
        return true;
    }
}
