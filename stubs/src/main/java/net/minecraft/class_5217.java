package net.minecraft;

/** Stand-in for Minecraft 1.21.1 WorldProperties. */
public interface class_5217 {
    boolean method_152();
}
