package net.minecraft;

/** Stand-in for Minecraft 1.21.1 DataComponentTypes: container, bundle contents and food. */
public final class class_9334 {
    public static final class_9331<class_9288> field_49622 = new class_9331<>();
    public static final class_9331<class_9276> field_49650 = new class_9331<>();
    public static final class_9331<class_4174> field_50075 = new class_9331<>();

    private class_9334() {
    }
}
