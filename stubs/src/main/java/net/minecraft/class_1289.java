package net.minecraft;

/** Stand-in for Minecraft 1.21.1 InstantStatusEffect. */
public class class_1289 extends class_1291 {
    protected class_1289(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration >= 1;
    }
}
