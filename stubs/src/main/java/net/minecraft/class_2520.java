package net.minecraft;

import com.google.gson.JsonElement;

/**
 * Stand-in for Minecraft 1.21.1 NbtElement. The stand-in stores saved data as JSON text instead of
 * binary NBT.
 */
public interface class_2520 {
    byte getType();

    JsonElement toJson();

    static class_2520 fromJson(JsonElement json) {
        if (json.isJsonObject()) {
            class_2487 compound = new class_2487();
            json.getAsJsonObject().entrySet().forEach(entry -> compound.method_10566(entry.getKey(), fromJson(entry.getValue())));
            return compound;
        }
        if (json.isJsonArray()) {
            class_2499 list = new class_2499();
            json.getAsJsonArray().forEach(element -> list.add(fromJson(element)));
            return list;
        }
        return class_2519.method_23256(json.getAsString());
    }
}
