package net.minecraft;

/** Stand-in for Minecraft 1.21.1 LocalDifficulty: its special multiplier (0 to 1). */
public record class_1266(float specialMultiplier) {
}
