package com.alranor.util;

import com.alranor.config.ClientSyncedConfig;
import com.alranor.config.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

/** Centralised hardcore-mode gating helpers. */
public final class HardcoreHelper {

    private HardcoreHelper() {
    }

    /** Whether hardcore mechanics are active: always if hardcore is not required, otherwise only in hardcore worlds. */
    public static boolean isActive(class_1937 level) {
        // A null level turns every gate off, so each helper below returns false for it.
        if (level == null) return false;
        // When hardcore is not required, any world counts, and each feature then depends only on
        // its own config flag.
        if (!ModConfig.REQUIRE_HARDCORE.get()) return true;
        return level.method_8401().method_152();
    }

    /**
     * A null entity counts as inactive, so every entity-based gate returns false for it.
     */
    public static boolean isActive(class_1297 entity) {
        return entity != null && isActive(entity.method_37908());
    }

    /** Whether LAN cheats should be blocked. */
    public static boolean lanCheatsBlocked(class_1937 level) {
        return isActive(level) && ModConfig.BLOCK_LAN_CHEATS.get();
    }

    /** Whether advantage commands should be blocked. */
    public static boolean commandsBlocked(class_1297 entity) {
        return isActive(entity) && ModConfig.BLOCK_ADVANTAGE_COMMANDS.get();
    }

    /** Whether /kill should be disabled. */
    public static boolean killBlocked(class_1297 entity) {
        return isActive(entity) && ModConfig.DISABLE_KILL_COMMAND.get();
    }

    /** Whether totems of undying should be disabled. */
    public static boolean totemDisabled(class_1937 level) {
        return isActive(level) && ModConfig.DISABLE_TOTEM.get();
    }

    /**
     * Delegates to the level overload, so entity and level checks give the same answer.
     */
    public static boolean totemDisabled(class_1297 entity) {
        return entity != null && totemDisabled(entity.method_37908());
    }

    /** Whether bleeding is enabled for this player/world. */
    public static boolean bleedingEnabled(class_1297 entity) {
        return isActive(entity) && ModConfig.BLEEDING_ENABLED.get();
    }

    /** Whether natural regeneration is restricted. */
    public static boolean healingRestricted(class_1297 entity) {
        return isActive(entity) && ModConfig.DISABLE_NATURAL_REGEN.get();
    }

    /** Whether the modified hunger mechanic is active. */
    public static boolean hungerModified(class_1297 entity) {
        return isActive(entity) && ModConfig.HUNGER_ENABLED.get();
    }

    /** Whether mob buffs are enabled. */
    public static boolean mobsBuffed(class_1937 level) {
        return isActive(level) && ModConfig.MOB_BUFFS_ENABLED.get();
    }

    /**
     * Delegates to the level overload, so the entity and level forms agree, and null gives false.
     */
    public static boolean mobsBuffed(class_1297 entity) {
        return entity != null && mobsBuffed(entity.method_37908());
    }

    /** Whether night-fear applies. */
    public static boolean nightFearEnabled(class_1937 level) {
        return isActive(level) && ModConfig.NIGHT_FEAR_ENABLED.get();
    }

    /** Whether storm lightning is enabled. */
    public static boolean stormEnabled(class_1297 entity) {
        return isActive(entity) && ModConfig.STORM_LIGHTNING_ENABLED.get();
    }

    /** Whether the client HUD should be visible. */
    public static boolean hudEnabled(class_1937 level) {
        // Unlike the other gates, the HUD flag comes from ClientSyncedConfig rather than
        // ModConfig.
        return isActive(level) && ClientSyncedConfig.showHud();
    }
}
