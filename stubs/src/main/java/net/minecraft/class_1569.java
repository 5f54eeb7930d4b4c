package net.minecraft;

/** Stand-in for Minecraft 1.21.1 Monster (hostile mobs). */
public interface class_1569 {
}
