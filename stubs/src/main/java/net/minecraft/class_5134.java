package net.minecraft;

/** Stand-in for Minecraft 1.21.1 EntityAttributes: max health. */
public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = () -> new class_1320("attribute.name.generic.max_health", 20.0);

    private class_5134() {
    }
}
