package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.21.1 NbtCompound. */
public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    /** The list under key when it holds elements of that type (or none), else a new empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).getType() == type)) {
            return list;
        }
        return new class_2499();
    }

    @Override
    public byte getType() {
        return 10;
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        entries.forEach((key, element) -> json.add(key, element.toJson()));
        return json;
    }
}
