package net.minecraft;

/** Stand-in for Minecraft 1.21.1 AbstractSkeletonEntity (used directly as the host's skeleton). */
public class class_1547 extends class_1308 implements class_1569 {
    public class_1547(class_1937 world) {
        super(world);
    }
}
