/*
 * Holds the pending-intro flag set by the server. Once a player and world exist, tick opens the
 * acknowledging intro; after a full disconnect it instead resets all server-derived client state.
 */
package com.alranor.client;

import com.alranor.config.ClientSyncedConfig;

import net.minecraft.class_310;

public final class HardcoreIntroTracker {
    private static boolean pendingIntro;

    private HardcoreIntroTracker() {
    }

    public static void showFromServer() {
        pendingIntro = true;
    }

    public static void openRules(class_310 minecraft) {
        minecraft.method_1507(new HardcoreIntroScreen(false));
    }

    public static void tick(class_310 minecraft) {
        if (minecraft.field_1724 != null && minecraft.field_1687 != null) {
            if (!pendingIntro) return;
            // While either value is non-null the flag is kept, so the intro is deferred to a later
            // tick rather than dropped.
            if (minecraft.field_1755 != null || minecraft.method_18506() != null) return;

            // The flag is cleared first so the intro opens only once.
            pendingIntro = false;
            minecraft.method_1507(new HardcoreIntroScreen(true));
            return;
        }

        // Fully disconnected: drop state received from the last server
        if (minecraft.method_1562() == null) {
            pendingIntro = false;
            ClientSyncedConfig.clear();
            HardcoreHud.clearBleedingSource();
        }
    }
}
