package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Minecraft 1.21.1 DynamicRegistryManager: the data-driven damage type registry,
 * whose entries are read from data/NS/damage_type/PATH.json. Vanilla's own data files are not
 * shipped here, so a minecraft: type without a file gets its path as message id.
 */
public class class_5455 implements class_7225.class_7874 {
    private final class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534, class_5455::loadDamageType);

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
        if (key.equals(class_7924.field_42534)) {
            return (class_2378<T>) damageTypes;
        }
        throw new IllegalStateException("Missing registry " + key.value());
    }

    private static class_8110 loadDamageType(class_2960 id) {
        String file = "data/" + id.namespace() + "/damage_type/" + id.path() + ".json";
        try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
            if (in == null) {
                if (!id.namespace().equals("minecraft")) {
                    throw new IllegalStateException("Missing data file " + file);
                }
                return new class_8110(id.path(), 0.1F);
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
