package com.alranor.client;

import net.minecraft.class_310;

/**
 * Registered by AlraNorClient on Fabric API's client tick, which only the client has, so a
 * dedicated server never loads this class.
 */
public final class HardcoreIntroClient {
    private HardcoreIntroClient() {
    }

    public static void onClientTick(class_310 minecraft) {
        // Runs once per client tick, after the tick finishes.
        HardcoreIntroTracker.tick(minecraft);
        // Every press of the rules key since the last tick opens the rules screen.
        while (AlraNorClient.RULES_KEY.method_1436()) {
            HardcoreIntroTracker.openRules(minecraft);
        }
    }
}
