package net.minecraft;

/** Stand-in for Minecraft 1.21.1 EntityData (spawn group data). */
public interface class_1315 {
}
