package net.minecraft;

/** Stand-in for Minecraft 1.21.1 StringVisitable. */
public interface class_5348 {
    String getString();
}
