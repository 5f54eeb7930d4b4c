package net.minecraft;

/** Stand-in for Minecraft 1.21.1 PlayerAbilities. */
public class class_1656 {
    public boolean field_7480;
}
