/*
 * Elements of mixed types are accepted here; the game's NbtList keeps to one element type and
 * refuses the others.
 */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/** Stand-in for Minecraft 1.21.1 NbtList. */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public String method_10608(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2519 string ? string.value() : "";
    }

    @Override
    public byte getType() {
        return 9;
    }

    @Override
    public JsonElement toJson() {
        JsonArray json = new JsonArray();
        forEach(element -> json.add(element.toJson()));
        return json;
    }
}
