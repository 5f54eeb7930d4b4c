package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Minecraft 1.21.1 TagKey. Host side: the tag's members are read from every
 * data/NS/tags/REGISTRY/PATH.json on the classpath (plain entries and "#" tag references).
 */
public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /**
     * Reads the tag files again on every call. The game's TagKey holds only the registry and id,
     * and membership is checked through registry entries once tags are loaded.
     */
    public boolean contains(class_2960 entry) {
        return members().contains(entry.toString());
    }

    private Set<String> members() {
        Set<String> members = new HashSet<>();
        String file = "data/" + id.namespace() + "/tags/" + registry.value().path() + "/" + id.path() + ".json";
        try {
            // All matching files are merged and a "replace" flag is ignored. In the game, a file
            // with replace set to true drops entries from earlier packs.
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        String name = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (name.startsWith("#")) {
                            members.addAll(new class_6862<>(registry, class_2960.parse(name.substring(1))).members());
                        } else {
                            members.add(class_2960.parse(name).toString());
                        }
                    }
                }
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
        return members;
    }
}
