package net.minecraft;

/** Stand-in for Minecraft 1.21.1 DimensionType: whether it has skylight. */
public record class_2874(boolean comp_642) {
    public static final class_2874 OVERWORLD = new class_2874(true);
    public static final class_2874 THE_NETHER = new class_2874(false);
}
