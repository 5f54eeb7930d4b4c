package net.minecraft;

/** Stand-in for Minecraft 1.21.1 TitleScreen. */
public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }
}
