/*
 * While a sync is held, the getters return the last values passed to apply. After clear they fall
 * back to the local ModConfig values.
 */
package com.alranor.config;

/**
 * Client cache of server-synchronized gameplay settings.
 * Falls back to the local config until the server has sent its values.
 */
public final class ClientSyncedConfig {
    private static boolean received;
    private static boolean showHud = true;
    private static boolean bleedingEnabled = true;
    /**
     * These initial values are never returned: received only becomes true in apply, which first
     * overwrites all three.
     */
    private static boolean disableNaturalRegen = true;

    private ClientSyncedConfig() {
    }

    public static void apply(boolean showHud, boolean bleedingEnabled, boolean disableNaturalRegen) {
        received = true;
        ClientSyncedConfig.showHud = showHud;
        ClientSyncedConfig.bleedingEnabled = bleedingEnabled;
        ClientSyncedConfig.disableNaturalRegen = disableNaturalRegen;
    }

    public static void clear() {
        // The stored values are kept but ignored until the next apply replaces them.
        received = false;
    }

    public static boolean showHud() {
        return received ? showHud : ModConfig.SHOW_HUD.get();
    }

    public static boolean bleedingEnabled() {
        return received ? bleedingEnabled : ModConfig.BLEEDING_ENABLED.get();
    }

    public static boolean disableNaturalRegen() {
        return received ? disableNaturalRegen : ModConfig.DISABLE_NATURAL_REGEN.get();
    }
}
