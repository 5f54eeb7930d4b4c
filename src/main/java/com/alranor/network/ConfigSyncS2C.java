/*
 * Carries three config flags from server to client, where ClientNetwork hands the payload to
 * ClientPayloadHandler.syncConfig.
 */
package com.alranor.network;

import com.alranor.AlraNor;
import com.alranor.config.ModConfig;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ConfigSyncS2C(boolean showHud, boolean bleedingEnabled, boolean disableNaturalRegen) implements class_8710 {

    public static final class_8710.class_9154<ConfigSyncS2C> TYPE = new class_8710.class_9154<>(AlraNor.id("config_sync"));
    /**
     * Writes the booleans in this order and reads them back in the same order into the
     * constructor, so reordering either side swaps flags on the client.
     */
    public static final class_9139<class_9129, ConfigSyncS2C> STREAM_CODEC = class_9139.method_56436(
        class_9135.field_48547, ConfigSyncS2C::showHud,
        class_9135.field_48547, ConfigSyncS2C::bleedingEnabled,
        class_9135.field_48547, ConfigSyncS2C::disableNaturalRegen,
        ConfigSyncS2C::new
    );

    /**
     * Reads ModConfig at call time; a payload built before a config change keeps the old flags.
     */
    public static ConfigSyncS2C fromConfig() {
        return new ConfigSyncS2C(
            ModConfig.SHOW_HUD.get(),
            ModConfig.BLEEDING_ENABLED.get(),
            ModConfig.DISABLE_NATURAL_REGEN.get()
        );
    }

    @Override
    public class_8710.class_9154<ConfigSyncS2C> method_56479() {
        return TYPE;
    }
}
