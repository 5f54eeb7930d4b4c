package net.minecraft;

/** Stand-in for Minecraft 1.21.1 ComponentType (a data component type). */
public final class class_9331<T> {
}
