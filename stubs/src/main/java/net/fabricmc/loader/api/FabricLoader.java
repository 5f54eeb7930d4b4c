// Stand-in for Fabric Loader's FabricLoader: the game and config directories.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    Path getGameDir();

    default Path getConfigDir() {
        return getGameDir().resolve("config");
    }
}
