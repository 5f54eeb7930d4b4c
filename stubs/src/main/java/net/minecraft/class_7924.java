package net.minecraft;

/** Stand-in for Minecraft 1.21.1 RegistryKeys: the registry keys the mod and the host use. */
public final class class_7924 {
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.ofRegistry("damage_type");
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry("item");
    public static final class_5321<class_2378<class_1291>> MOB_EFFECT = class_5321.ofRegistry("mob_effect");

    private class_7924() {
    }
}
