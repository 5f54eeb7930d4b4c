/*
 * Bridges received server payloads to client state. Each handler only stores data (the intro flag,
 * synced settings, the bleeding source) that the HUD and tick code read later.
 */
package com.alranor.client;

import com.alranor.config.ClientSyncedConfig;
import com.alranor.network.ConfigSyncS2C;

public final class ClientPayloadHandler {
    private ClientPayloadHandler() {
    }

    public static void showIntro() {
        HardcoreIntroTracker.showFromServer();
    }

    public static void syncConfig(ConfigSyncS2C payload) {
        ClientSyncedConfig.apply(payload.showHud(), payload.bleedingEnabled(), payload.disableNaturalRegen());
    }

    public static void bleedingSource(String source) {
        HardcoreHud.setBleedingSource(source);
    }
}
