package net.minecraft;

/** Stand-in for Minecraft 1.21.1 DataFixTypes (no data fixing is done by the stand-in). */
public enum class_4284 {
    SAVED_DATA
}
