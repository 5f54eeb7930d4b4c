package net.minecraft;

/** Stand-in for Minecraft 1.21.1 SelectWorldScreen (the world list), opened over a parent screen. */
public class class_526 extends class_437 {
    private final class_437 parent;

    public class_526(class_437 parent) {
        super(class_2561.method_43471("selectWorld.title"));
        this.parent = parent;
    }
}
