/*
 * On login, always sends the current config to the player. Then, if the mode is active and the
 * server reference is set, it sends the intro prompt unless saved world data records that the
 * player's id has already seen it.
 */
package com.alranor.events;

import com.alranor.network.ConfigSyncS2C;
import com.alranor.network.ModNetwork;
import com.alranor.network.ShowIntroS2C;
import com.alranor.util.HardcoreHelper;
import com.alranor.world.IntroSeenSavedData;

import net.minecraft.class_3222;

public final class IntroHandler {
    private IntroHandler() {
    }

    public static void onLogin(class_3222 player) {
        ModNetwork.sendToPlayer(player, ConfigSyncS2C.fromConfig());
        if (!HardcoreHelper.isActive(player)) {
            return;
        }
        if (player.field_13995 == null) {
            return;
        }
        IntroSeenSavedData data = IntroSeenSavedData.get(player.field_13995);
        if (!data.hasSeen(player.method_5667())) {
            ModNetwork.sendToPlayer(player, new ShowIntroS2C());
        }
    }
}
