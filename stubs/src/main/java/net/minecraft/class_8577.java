package net.minecraft;

/** Stand-in for Minecraft 1.21.1 ScrollableTextWidget: a block of text in a colour. */
public class class_8577 extends class_339 {
    private int color = 0xFFFFFF;

    public class_8577(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
        super(x, y, width, height, message);
    }

    public class_8577 method_52234(int color) {
        this.color = color;
        return this;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws one unwrapped line and ignores the textRenderer argument. The game's widget wraps
        // the text to its width and scrolls it.
        context.method_51439(class_310.method_1551().field_1772, method_25369(), method_46426(), method_46427(), color, false);
    }
}
