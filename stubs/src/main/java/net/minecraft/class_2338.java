package net.minecraft;

/** Stand-in for Minecraft 1.21.1 BlockPos. */
public record class_2338(int x, int y, int z) {
}
