package net.minecraft;

/** Stand-in for Minecraft 1.21.1 GameOptions: whether the GUI is hidden (F1). */
public class class_315 {
    public boolean field_1842;
}
