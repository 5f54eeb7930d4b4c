/*
 * Limits player healing while healing is restricted. shouldCancelHeal reports true for any
 * server-side heal that does not run under HealPermit. onItemUsed replaces the effect of the two
 * checked apple items with a fixed heal run under HealPermit, so that heal is not cancelled.
 */
package com.alranor.events;

import com.alranor.config.ModConfig;
import com.alranor.util.HardcoreHelper;
import com.alranor.util.HealPermit;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class HealingHandler {
    private HealingHandler() {
    }

    public static boolean shouldCancelHeal(class_1309 entity) {
        if (!(entity instanceof class_1657)) {
            return false;
        }
        if (entity.method_37908().method_8608()) {
            return false;
        }
        if (!HardcoreHelper.healingRestricted(entity)) {
            return false;
        }
        return !HealPermit.isAllowed();
    }

    public static void onItemUsed(class_1309 entity, class_1799 stack) {
        if (!(entity instanceof class_1657 player)) {
            return;
        }
        if (player.method_37908().method_8608()) {
            return;
        }
        // Runs before the restriction check, so a used item can stop bleeding even when healing is
        // unrestricted.
        BleedingHandler.tryStopBleeding(player, stack);
        if (!HardcoreHelper.healingRestricted(player)) {
            return;
        }
        if (!stack.method_31574(class_1802.field_8463) && !stack.method_31574(class_1802.field_8367)) {
            return;
        }

        // Replace the apple's effect with a fixed, permitted heal
        player.method_6016(class_1294.field_5924);
        float healAmount = ModConfig.GOLDEN_APPLE_HEAL.get().floatValue();
        // A GOLDEN_APPLE_HEAL of zero or less leaves the player with neither the removed effect
        // nor a heal.
        if (healAmount > 0.0F) {
            HealPermit.run(() -> player.method_6025(healAmount));
        }
    }
}
