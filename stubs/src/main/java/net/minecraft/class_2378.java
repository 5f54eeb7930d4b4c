package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for Minecraft 1.21.1 Registry: entries by id; a data-driven registry loads a missing
 * entry through its loader (from the data files), a static one throws like getOrThrow.
 */
public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Function<class_2960, T> loader;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key, Function<class_2960, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    /**
     * There is no freeze check here, so entries can be registered at any time; the game throws
     * when registering into a frozen registry.
     */
    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), value);
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        return entry;
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
        class_6880.class_6883<T> entry = entries.get(entryKey.value());
        if (entry == null && loader != null) {
            entry = method_47985(this, entryKey.value(), loader.apply(entryKey.value()));
        }
        if (entry == null) {
            throw new IllegalStateException("Missing key " + entryKey.value() + " in " + key.value());
        }
        return entry;
    }
}
