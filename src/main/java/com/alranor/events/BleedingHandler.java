/*
 * Drives bleeding for players. onDamage adds a stack after a hard fall or a heavy hit from an
 * attacking entity, tick deals periodic damage and extra debuffs while the effect is present, and
 * tryStopBleeding removes the effect when a qualifying item is used. A stack is the effect's
 * amplifier, so each new stack reapplies the effect one amplifier higher, up to the configured
 * cap. Periodic damage uses the mod's own bleeding damage type, which isDeniedSource rejects, so
 * bleeding cannot feed itself.
 */
package com.alranor.events;

import com.alranor.config.ModConfig;
import com.alranor.effect.ModDamageTypes;
import com.alranor.effect.ModEffects;
import com.alranor.effect.ModTags;
import com.alranor.network.BleedingSourceS2C;
import com.alranor.network.ModNetwork;
import com.alranor.util.BleedPermit;
import com.alranor.util.HardcoreHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_4174;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;
import net.minecraft.class_9334;

public final class BleedingHandler {
    private static final int DEBUFF_DURATION_TICKS = 40;
    /**
     * Damage growth stops at amplifier 2, so stacks beyond the third add no further damage per
     * hit.
     */
    private static final int DOT_AMPLIFIER_CAP = 2;
    /**
     * Amplifier at which tick starts adding the two short debuffs, that is from the fourth stack
     * onward.
     */
    private static final int DEBUFF_AMPLIFIER = 3;

    private BleedingHandler() {
    }

    /**
     * Only a server player with bleeding enabled, hit by a source outside the denied set for more
     * than zero damage, can gain a stack here. Fall damage is judged only against the fall
     * threshold, never against the hit threshold.
     */
    public static void onDamage(class_1309 entity, class_1282 source, float amount) {
        if (!(entity instanceof class_3222 serverPlayer)) {
            return;
        }
        if (serverPlayer.method_37908().method_8608()) {
            return;
        }
        if (!HardcoreHelper.bleedingEnabled(serverPlayer)) {
            return;
        }
        if (serverPlayer.method_29504()) {
            return;
        }
        if (isDeniedSource(source)) {
            return;
        }
        if (amount <= 0.0F) {
            return;
        }

        if (source.method_49708(class_8111.field_42345)) {
            if (amount >= ModConfig.BLEEDING_FALL_THRESHOLD.get().floatValue()) {
                addStack(serverPlayer, BleedingSourceS2C.FALL);
            }
            return;
        }

        class_1297 attacker = source.method_5529();
        // Any other damage needs both an attacking entity and an amount at or above the heavy-hit
        // threshold; with a threshold of 6, a 5.5 hit from a mob adds nothing.
        if (attacker != null && amount >= ModConfig.BLEEDING_HEAVY_HIT_THRESHOLD.get().floatValue()) {
            addStack(serverPlayer, BleedingSourceS2C.HIT);
        }
    }

    /**
     * The amplifier is the stack count minus one. With BLEEDING_MAX_STACKS 3 the cap is 2, so
     * repeated calls give 0, 1, 2, 2. A config of 0 or less clamps the cap to 0. The cause string
     * is sent to the client only when the player is a server player.
     */
    public static void addStack(class_1657 player, String cause) {
        int maxAmplifier = Math.max(0, ModConfig.BLEEDING_MAX_STACKS.get() - 1);
        class_1293 existing = player.method_6112(ModEffects.BLEEDING);
        int amplifier = existing == null ? 0 : Math.min(maxAmplifier, existing.method_5578() + 1);
        // Passes a duration of -1 on every stack, so the amplifier is what grows, not the time
        // left.
        player.method_6092(new class_1293(ModEffects.BLEEDING, -1, amplifier, false, true, true));
        if (player instanceof class_3222 serverPlayer) {
            ModNetwork.sendToPlayer(serverPlayer, new BleedingSourceS2C(cause));
        }
    }

    /**
     * Returns early when the effect is absent, so the debuff and damage steps below run only while
     * the player has bleeding.
     */
    public static void tick(class_1657 player) {
        if (!HardcoreHelper.bleedingEnabled(player)) {
            return;
        }
        if (player.method_37908().method_8608()) {
            return;
        }
        class_1293 bleeding = player.method_6112(ModEffects.BLEEDING);
        if (bleeding == null) {
            return;
        }

        // High stacks add short extra debuffs on top of the damage
        if (bleeding.method_5578() >= DEBUFF_AMPLIFIER) {
            // Each tick call re-adds both debuffs with a full 40 ticks, so they lapse within 40
            // ticks after the amplifier drops below 3 or bleeding is removed.
            player.method_6092(new class_1293(class_1294.field_5911, DEBUFF_DURATION_TICKS, 0, false, false, true));
            player.method_6092(new class_1293(class_1294.field_5909, DEBUFF_DURATION_TICKS, 0, false, false, true));
        }

        // Clamped to at least 1 so a zero or negative config cannot make the modulo fail. Damage
        // lands when the player's tick count is a multiple of the interval.
        int interval = Math.max(1, ModConfig.BLEEDING_INTERVAL_TICKS.get());
        if (player.field_6012 % interval != 0) {
            return;
        }

        // Damage is base × multiplier^min(amplifier, 2). With base 1.0 and multiplier 1.5,
        // amplifiers 0, 1 and 2 or more deal 1.0, 1.5 and 2.25.
        int scaledAmplifier = Math.min(bleeding.method_5578(), DOT_AMPLIFIER_CAP);
        double damage = ModConfig.BLEEDING_BASE_DAMAGE.get() * Math.pow(ModConfig.BLEEDING_DAMAGE_MULTIPLIER.get(), scaledAmplifier);
        // A result of zero or below, for example from a non-positive base, skips the hit entirely.
        if (damage <= 0.0) {
            return;
        }

        // The bleeding key is resolved to a registry entry from the player's world on every damage
        // tick.
        class_6880<class_8110> typeEntry = player.method_37908().method_30349()
                .method_30530(class_7924.field_42534)
                .method_40290(ModDamageTypes.BLEEDING);
        // isDeniedSource rejects this type, so if this damage reaches onDamage it adds no further
        // stack.
        class_1282 source = new class_1282(typeEntry);
        player.method_5643(source, (float) damage);
    }

    /**
     * Returns whether the effect was removed. False covers bleeding being disabled, no bleeding
     * effect present, or an item that does not qualify.
     */
    public static boolean tryStopBleeding(class_1657 player, class_1799 stack) {
        if (!HardcoreHelper.bleedingEnabled(player)) {
            return false;
        }
        if (!player.method_6059(ModEffects.BLEEDING)) {
            return false;
        }
        if (!stopsBleeding(stack)) {
            return false;
        }
        BleedPermit.run(() -> player.method_6016(ModEffects.BLEEDING));
        return true;
    }

    /**
     * An item qualifies if it is tagged, or if its food component's nutrition is at least 8. Items
     * with no food component only qualify through the tag.
     */
    private static boolean stopsBleeding(class_1799 stack) {
        if (stack.method_31573(ModTags.STOPS_BLEEDING)) {
            return true;
        }
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food != null && food.comp_2491() >= 8;
    }

    /**
     * The mod's own bleeding type comes first, so periodic bleeding damage never adds a stack.
     * Thirteen further vanilla types from class_8111 follow. Any other type, including fall, goes
     * on to onDamage's threshold checks.
     */
    private static boolean isDeniedSource(class_1282 source) {
        if (source.method_49708(ModDamageTypes.BLEEDING)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42344)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42339)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42342)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42352)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42335)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42337)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42338)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42354)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42353)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42343)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42330)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42355)) {
            return true;
        }
        if (source.method_49708(class_8111.field_42336)) {
            return true;
        }
        return false;
    }
}
