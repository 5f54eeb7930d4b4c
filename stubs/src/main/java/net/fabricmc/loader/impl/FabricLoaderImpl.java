// Stand-in for Fabric Loader's FabricLoaderImpl: reads the fabric.mod.json files on the classpath and runs
// their entrypoints, always as a client (the stand-in game is a client with an integrated server).
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Consumer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private Path gameDir = Path.of("").toAbsolutePath();
    private boolean booted;

    private FabricLoaderImpl() {
    }

    /**
     * Runs at most once, taking the game directory from the caller; until then getGameDir gives
     * the working directory.
     */
    public synchronized void boot(Path gameDir) {
        if (booted) {
            return;
        }
        booted = true;
        this.gameDir = gameDir.toAbsolutePath();
        List<JsonObject> mods = modJsons();
        run(mods, "main", ModInitializer.class, ModInitializer::onInitialize);
        run(mods, "client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    @Override
    public synchronized Path getGameDir() {
        return gameDir;
    }

    public List<String> getModIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject mod : modJsons()) {
            ids.add(mod.get("id").getAsString());
        }
        return ids;
    }

    /** Every fabric.mod.json on the classpath, parsed. */
    public static List<JsonObject> modJsons() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (Reader in = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(in).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    /** The names in a fabric.mod.json list whose entries are strings or objects holding the name under key. */
    public static List<String> names(JsonElement list, String key) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (JsonElement entry : list.getAsJsonArray()) {
                names.add((entry.isJsonObject() ? entry.getAsJsonObject().get(key) : entry).getAsString());
            }
        }
        return names;
    }

    private static <T> void run(List<JsonObject> mods, String side, Class<T> type, Consumer<T> call) {
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (String name : names(entrypoints == null ? null : entrypoints.get(side), "value")) {
                try {
                    // Fabric also accepts method and field references and other language adapters;
                    // this stub only builds a class through its no-argument constructor.
                    call.accept(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
            }
        }
    }
}
