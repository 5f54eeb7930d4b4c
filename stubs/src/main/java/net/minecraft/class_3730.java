package net.minecraft;

/** Stand-in for Minecraft 1.21.1 SpawnReason. */
public enum class_3730 {
    NATURAL
}
