package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.21.1 PersistentStateManager: saved data under the world's data/
 * folder, read on first use and written by method_125 (as JSON text, see class_2520).
 */
public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Path directory;
    private final class_7225.class_7874 registries;

    public class_26(Path directory, class_7225.class_7874 registries) {
        this.directory = directory;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) loaded.computeIfAbsent(id, key -> {
            Path file = directory.resolve(key + ".dat");
            if (!Files.exists(file)) {
                return type.constructor().get();
            }
            try {
                class_2487 tag = (class_2487) class_2520.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("data"));
                return type.deserializer().apply(tag, registries);
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
        });
    }

    public void method_125() {
        loaded.forEach((id, state) -> {
            if (!state.method_79()) {
                return;
            }
            class_2487 root = new class_2487();
            // Only the "data" tag is written, as plain text; the game also stores a DataVersion
            // and compresses the file.
            root.method_10566("data", state.method_75(new class_2487(), registries));
            try {
                Files.createDirectories(directory);
                Files.writeString(directory.resolve(id + ".dat"), root.toJson().toString());
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
            state.clearDirty();
        });
    }
}
