package net.minecraft;

/** Stand-in for Minecraft 1.21.1 Registries (built-in, static registries). */
public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.MOB_EFFECT, null);
    public static final class_2378<class_1792> ITEM = new class_2378<>(class_7924.field_41197, null);

    private class_7923() {
    }
}
