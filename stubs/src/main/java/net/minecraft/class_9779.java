package net.minecraft;

/** Stand-in for Minecraft 1.21.1 RenderTickCounter. */
public interface class_9779 {
}
