/*
 * Persists the set of player UUIDs that have acknowledged the intro, saved under FILE_ID.
 * ModNetwork's receiver adds to it through get and markSeen; load rebuilds the set from a list of
 * UUID strings and method_75 writes it back the same way.
 */
package com.alranor.world;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public final class IntroSeenSavedData extends class_18 {

    public static final String FILE_ID = "alranor_intro_seen";
    private static final String KEY_SEEN = "Seen";

    private final Set<UUID> seen = new HashSet<>();

    /**
     * Returns the shared instance from the storage of the level given by method_30002, built empty
     * by the constructor or read by load.
     */
    public static IntroSeenSavedData get(MinecraftServer server) {
        class_26 storage = server.method_30002().method_17983();
        return storage.method_17924(
            new class_18.class_8645<>(IntroSeenSavedData::new, IntroSeenSavedData::load, null),
            FILE_ID
        );
    }

    public static IntroSeenSavedData load(class_2487 tag, class_7225.class_7874 provider) {
        IntroSeenSavedData data = new IntroSeenSavedData();
        // 8 = string tag type
        class_2499 list = tag.method_10554(KEY_SEEN, 8);
        for (int i = 0; i < list.size(); i++) {
            String raw = list.method_10608(i);
            // A malformed entry is skipped rather than aborting the load, losing only that id;
            // duplicate strings collapse in the set.
            try {
                data.seen.add(UUID.fromString(raw));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 provider) {
        class_2499 list = new class_2499();
        // Each id is written as the string form load parses back; HashSet order is unspecified, so
        // list order can differ between saves.
        for (UUID id : seen) {
            list.add(class_2519.method_23256(id.toString()));
        }
        tag.method_10566(KEY_SEEN, list);
        return tag;
    }

    public boolean hasSeen(UUID playerId) {
        return seen.contains(playerId);
    }

    public void markSeen(UUID playerId) {
        // Marked dirty only for a new id, so repeated acknowledgements leave the data unchanged.
        if (seen.add(playerId)) {
            method_80();
        }
    }
}
