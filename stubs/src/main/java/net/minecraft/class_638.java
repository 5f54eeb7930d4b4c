package net.minecraft;

/** Stand-in for Minecraft 1.21.1 ClientWorld: the client's copy of the world. */
public class class_638 extends class_1937 {
    public class_638(class_5219 properties) {
        super(properties, class_2874.OVERWORLD, true);
    }
}
