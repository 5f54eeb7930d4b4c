/*
 * Applies the modified hunger rules. Exhaustion is multiplied by a config value, and a player
 * whose food level has reached zero takes starvation damage at a fixed tick interval. Both parts
 * do nothing unless the hunger mechanic is active for that player.
 */
package com.alranor.events;

import com.alranor.config.ModConfig;
import com.alranor.util.HardcoreHelper;

import net.minecraft.class_1657;

public final class HungerHandler {
    private HungerHandler() {
    }

    /**
     * Multiplies food exhaustion by HUNGER_EXHAUSTION_MULTIPLIER while the modified hunger mechanic
     * is active.
     */
    public static float scaleExhaustion(class_1657 player, float exhaustion) {
        if (!HardcoreHelper.hungerModified(player)) {
            return exhaustion;
        }
        return exhaustion * ModConfig.HUNGER_EXHAUSTION_MULTIPLIER.get().floatValue();
    }

    public static void tick(class_1657 player) {
        if (!HardcoreHelper.hungerModified(player)) {
            return;
        }
        if (player.method_37908().method_8608()) {
            return;
        }
        // Invulnerable players never take starvation damage.
        if (player.method_31549().field_7480) {
            return;
        }
        if (player.method_7344().method_7586() > 0) {
            return;
        }

        // With an interval of 40, damage lands at tick counts 0, 40, 80 and so on. Values below 1
        // become 1, which hits on every tick.
        int interval = Math.max(1, ModConfig.STARVATION_INTERVAL_TICKS.get());
        if (player.field_6012 % interval != 0) {
            return;
        }

        float damage = ModConfig.STARVATION_DAMAGE.get().floatValue();
        if (damage > 0.0F) {
            player.method_5643(player.method_48923().method_48825(), damage);
        }
    }
}
