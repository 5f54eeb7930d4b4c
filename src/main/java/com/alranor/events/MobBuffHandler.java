/*
 * Strengthens mobs when mob buffs are on for their world. Mobs get extra max health through a
 * named attribute modifier, two mob classes get a chance of a speed effect at spawn, armor chance
 * is scaled, and damage from mob attackers is scaled. A separate timed effect is kept on
 * class_1569 entities under the night-fear rule. Spawn and load can both call applyHealthBuff
 * without doubling the buff, because it skips mobs that already carry the modifier.
 */
package com.alranor.events;

import com.alranor.AlraNor;
import com.alranor.config.ModConfig;
import com.alranor.util.HardcoreHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1547;
import net.minecraft.class_1569;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public final class MobBuffHandler {
    public static final class_2960 HEALTH_MODIFIER_ID = AlraNor.id("hardcore_health");

    private MobBuffHandler() {
    }

    /**
     * The spawn path refills health to the new maximum after the buff. onJoin does not, so a
     * reloaded, damaged mob keeps its current health.
     */
    public static void onFinalizeSpawn(class_1308 mob) {
        if (!HardcoreHelper.mobsBuffed(mob.method_37908())) {
            return;
        }
        applyHealthBuff(mob, true);
        if ((mob instanceof class_1642 || mob instanceof class_1547)
                && mob.method_59922().method_43058() < ModConfig.MOB_SPEED_CHANCE.get()) {
            mob.method_6092(new class_1293(class_1294.field_5904, ModConfig.MOB_SPEED_DURATION_TICKS.get(), 0));
        }
    }

    /**
     * The chance is multiplied by MOB_ARMOR_CHANCE_MULTIPLIER only while the mob's world has mob
     * buffs on.
     */
    public static float scaleArmorChance(class_1308 mob, float chance) {
        if (!HardcoreHelper.mobsBuffed(mob)) {
            return chance;
        }
        return chance * ModConfig.MOB_ARMOR_CHANCE_MULTIPLIER.get().floatValue();
    }

    public static void onJoin(class_1297 entity) {
        if (entity.method_37908().method_8608()) {
            return;
        }
        if (!(entity instanceof class_1308 mob)) {
            return;
        }
        if (!HardcoreHelper.mobsBuffed(entity.method_37908())) {
            return;
        }
        applyHealthBuff(mob, false);
    }

    public static float scaleIncomingDamage(class_1282 source, float amount) {
        class_1297 attacker = source.method_5529();
        // Scales only when the source has an attacking class_1308 that is in a buffed world; with
        // a multiplier of 1.5, a 4.0 hit becomes 6.0.
        if (attacker instanceof class_1308 && HardcoreHelper.mobsBuffed(attacker)) {
            return amount * ModConfig.MOB_DAMAGE_MULTIPLIER.get().floatValue();
        }
        return amount;
    }

    public static void tickNightFear(class_1309 entity) {
        if (!(entity instanceof class_1569)) {
            return;
        }
        if (entity.method_37908().method_8608()) {
            return;
        }
        if (!HardcoreHelper.nightFearEnabled(entity.method_37908())) {
            return;
        }
        // The effect lasts 40 ticks per call, so calling this every tick keeps it on for as long
        // as the condition holds.
        if (entity.method_37908().method_8597().comp_642() && !entity.method_37908().method_8530()) {
            entity.method_6092(new class_1293(class_1294.field_5910, 40, 0, true, false, false));
        }
    }

    /**
     * Adds MOB_HEALTH_MULTIPLIER − 1 as the modifier amount, so 2.0 gives 1.0. The early returns
     * skip mobs without the attribute, a multiplier of exactly 1, and mobs already modified, so
     * repeated calls add the modifier at most once.
     */
    private static void applyHealthBuff(class_1308 mob, boolean refillHealth) {
        class_1324 maxHealth = mob.method_5996(class_5134.field_23716);
        if (maxHealth == null) {
            return;
        }
        double amount = ModConfig.MOB_HEALTH_MULTIPLIER.get() - 1.0;
        if (amount == 0.0) {
            return;
        }
        if (maxHealth.method_6196(HEALTH_MODIFIER_ID)) {
            return;
        }
        maxHealth.method_26837(new class_1322(HEALTH_MODIFIER_ID, amount, class_1322.class_1323.field_6330));
        if (refillHealth) {
            mob.method_6033(mob.method_6063());
        }
    }
}
