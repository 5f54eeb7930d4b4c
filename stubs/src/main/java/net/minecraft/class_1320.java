package net.minecraft;

/** Stand-in for Minecraft 1.21.1 EntityAttribute. */
public record class_1320(String translationKey, double fallback) {
}
