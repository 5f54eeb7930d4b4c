package net.minecraft;

/** Stand-in for Minecraft 1.21.1 Element (a screen's child). */
public interface class_364 {
}
