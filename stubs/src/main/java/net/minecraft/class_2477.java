package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * Stand-in for Minecraft 1.21.1 Language: en_us translations from assets/MODID/lang/en_us.json of
 * every loaded mod; an unknown key shows as itself, as in the game.
 */
public final class class_2477 {
    private static Map<String, String> translations;

    private class_2477() {
    }

    public static synchronized String translate(String key) {
        // The map is built once and never reloaded; the game rebuilds its language map for the
        // selected language on every resource reload.
        if (translations == null) {
            translations = new HashMap<>();
            for (String modId : FabricLoaderImpl.INSTANCE.getModIds()) {
                try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
                    if (in != null) {
                        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                        json.entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                } catch (IOException exception) {
                    throw new UncheckedIOException(exception);
                }
            }
        }
        return translations.getOrDefault(key, key);
    }
}
