package net.minecraft;

/** Stand-in for Minecraft 1.21.1 ZombieEntity. */
public class class_1642 extends class_1308 implements class_1569 {
    public class_1642(class_1937 world) {
        super(world);
    }
}
