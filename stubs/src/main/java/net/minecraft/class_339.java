package net.minecraft;

/** Stand-in for Minecraft 1.21.1 ClickableWidget: bounds, message and active state; a click presses it when active. */
public abstract class class_339 implements class_4068, class_364 {
    public boolean field_22763 = true;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(class_310.method_1551().field_1772, message, x, y, field_22763 ? 0xFFFFFF : 0xA0A0A0, true);
    }

    public void method_25306() {
    }

    /**
     * Presses whatever the widget's visibility or the click position; the game also needs the
     * widget visible and the click inside its bounds, and it plays a click sound.
     */
    public void click() {
        if (field_22763) {
            method_25306();
        }
    }
}
