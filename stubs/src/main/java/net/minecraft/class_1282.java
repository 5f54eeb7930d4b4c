package net.minecraft;

/** Stand-in for Minecraft 1.21.1 DamageSource: a damage type entry and an optional attacker. */
public class class_1282 {
    private final class_6880<class_8110> type;
    /**
     * Keeps no direct source entity or position, unlike the game.
     */
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type) {
        this(type, null);
    }

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type instanceof class_6880.class_6883<class_8110> entry && entry.registryKey().equals(key);
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public class_8110 type() {
        return type.comp_349();
    }
}
