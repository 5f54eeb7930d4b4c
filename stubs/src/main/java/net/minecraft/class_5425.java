package net.minecraft;

/** Stand-in for Minecraft 1.21.1 ServerWorldAccess. */
public interface class_5425 {
}
