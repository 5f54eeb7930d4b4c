package net.minecraft;

/** Stand-in for Minecraft 1.21.1 TextRenderer: 6 pixels a character. */
public class class_327 {
    public int method_27525(class_5348 text) {
        return text.getString().length() * 6;
    }
}
