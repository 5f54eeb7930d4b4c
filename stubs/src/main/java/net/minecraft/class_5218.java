package net.minecraft;

/** Stand-in for Minecraft 1.21.1 WorldSavePath: a path relative to the world folder. */
public record class_5218(String relativePath) {
    public static final class_5218 field_24184 = new class_5218("level.dat");
}
