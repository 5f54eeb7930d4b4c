package net.minecraft;

/** Stand-in for Minecraft 1.21.1 Overlay (e.g. the loading overlay drawn over everything). */
public abstract class class_4071 {
}
