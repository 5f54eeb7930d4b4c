package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/** Stand-in for Minecraft 1.21.1 NbtString. */
public record class_2519(String value) implements class_2520 {
    /**
     * Takes null, where the game's NbtString.of throws.
     */
    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    @Override
    public byte getType() {
        return 8;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
