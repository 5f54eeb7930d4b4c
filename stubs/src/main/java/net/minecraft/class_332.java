package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1 DrawContext: records what it draws (translated text, textures
 * checked to exist as resources) instead of rendering.
 */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    /**
     * The u and v offsets and the texture size are ignored and only the target rectangle is
     * recorded, where the game samples that region.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        texture(texture, x, y, width, height);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        texture(texture, x, y, width, height);
    }

    public int method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add("text \"" + text.getString() + "\" at " + x + "," + y);
        return x + font.method_27525(text);
    }

    private void texture(class_2960 texture, int x, int y, int width, int height) {
        // A texture with no resource throws here; the game draws its missing-texture pattern
        // instead.
        if (ClassLoader.getSystemResource("assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        drawn.add("texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
