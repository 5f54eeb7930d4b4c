package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/** Stand-in for Minecraft 1.21.1 LevelStorage: the saves folder, opened one world folder at a time. */
public class class_32 {
    public final Path savesDirectory;

    public class_32(Path savesDirectory) {
        this.savesDirectory = savesDirectory;
    }

    public class_5143 method_27002(String directoryName) throws IOException {
        return new class_5143(savesDirectory.resolve(directoryName));
    }

    /** Session: one world folder; deleteSessionLock deletes the whole folder, as the game does. */
    public final class class_5143 implements AutoCloseable {
        private final Path directory;

        class_5143(Path directory) {
            this.directory = directory;
        }

        public void method_27015() throws IOException {
            try (Stream<Path> paths = Files.walk(directory)) {
                for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(path);
                }
            }
        }

        @Override
        public void close() {
        }
    }
}
