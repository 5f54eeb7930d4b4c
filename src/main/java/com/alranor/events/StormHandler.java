/*
 * Spawns a bolt at a random server player during storms, when storm mode is enabled for that
 * player. Checks run only on ticks that are multiples of STORM_CHECK_INTERVAL_TICKS. They need
 * method_8546 to hold for the world, method_8311 to hold at the player's block position, and
 * neither method_5799 nor method_5771 to be true for the player. A roll below
 * STORM_LIGHTNING_CHANCE then places the bolt at the player's coordinates, passes the player to
 * method_6961 and spawns it.
 */
package com.alranor.events;

import com.alranor.config.ModConfig;
import com.alranor.util.HardcoreHelper;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class StormHandler {
    private StormHandler() {
    }

    public static void tick(class_1657 player) {
        if (!(player instanceof class_3222 serverPlayer)) {
            return;
        }
        if (serverPlayer.method_37908().method_8608()) {
            return;
        }
        if (!HardcoreHelper.stormEnabled(player)) {
            return;
        }

        int interval = Math.max(1, ModConfig.STORM_CHECK_INTERVAL_TICKS.get());
        if (player.field_6012 % interval != 0) {
            return;
        }

        class_3218 world = serverPlayer.method_51469();
        if (!world.method_8546()) {
            return;
        }
        if (!world.method_8311(player.method_24515())) {
            return;
        }
        if (player.method_5799() || player.method_5771()) {
            return;
        }
        // A roll at or above the chance skips. With 0.1 and a 100-tick interval, an exposed player
        // averages one bolt per 1000 ticks.
        if (world.field_9229.method_43058() >= ModConfig.STORM_LIGHTNING_CHANCE.get()) {
            return;
        }

        class_1538 bolt = class_1299.field_6112.method_5883(world);
        if (bolt == null) {
            return;
        }
        bolt.method_24203(player.method_23317(), player.method_23318(), player.method_23321());
        bolt.method_6961(serverPlayer);
        world.method_8649(bolt);
    }
}
