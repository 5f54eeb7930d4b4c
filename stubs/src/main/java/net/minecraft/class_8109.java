package net.minecraft;

/** Stand-in for Minecraft 1.21.1 DamageSources: sources built from the world's damage type registry. */
public class class_8109 {
    private final class_2378<class_8110> types;

    public class_8109(class_5455 registries) {
        this.types = registries.method_30530(class_7924.field_42534);
    }

    public class_1282 method_48825() {
        return create(class_8111.field_42343, null);
    }

    public class_1282 create(class_5321<class_8110> key, class_1297 attacker) {
        return new class_1282(types.method_40290(key), attacker);
    }
}
