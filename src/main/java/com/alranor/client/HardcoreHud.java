/*
 * Draws hardcore status icons beside the hotbar on each HUD render. A no-regeneration icon appears
 * when the synced setting disables natural regeneration. Above it, a bleeding icon and level label
 * appear while the player bleeds, with a hit or fall suffix from the source the server last sent.
 */
package com.alranor.client;

import com.alranor.AlraNor;
import com.alranor.config.ClientSyncedConfig;
import com.alranor.effect.ModEffects;
import com.alranor.network.BleedingSourceS2C;
import com.alranor.util.HardcoreHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class HardcoreHud {
    private static final class_2960 BLEEDING_ICON = AlraNor.id("textures/mob_effect/bleeding.png");
    private static final class_2960 NO_REGEN_ICON = AlraNor.id("textures/gui/no_regen.png");
    private static final int BLEEDING_TEXTURE_SIZE = 1254;
    private static final int HUD_ICON_SIZE = 16;
    /**
     * Last bleeding cause sent by the server, where null means no suffix. Only the HIT and FALL
     * values are ever shown.
     */
    private static String bleedingSource;

    private HardcoreHud() {
    }

    public static void setBleedingSource(String source) {
        bleedingSource = source;
    }

    public static void clearBleedingSource() {
        bleedingSource = null;
    }

    public static void render(class_332 graphics, class_9779 deltaTracker) {
        class_310 minecraft = class_310.method_1551();
        class_746 player = minecraft.field_1724;
        // Nothing is drawn without a player and world, when the checked options flag is set, or in
        // the game mode compared below.
        if (player == null || minecraft.field_1687 == null) return;
        if (minecraft.field_1690.field_1842) return;
        if (minecraft.field_1761 != null && minecraft.field_1761.method_2920() == class_1934.field_9219) {
            return;
        }

        if (!HardcoreHelper.hudEnabled(minecraft.field_1687)) return;

        // Anchored just left of the hotbar, above its top edge
        int left = (graphics.method_51421() / 2) - 91;
        // For example, an 854x480 scaled screen gives left 336 and top 431. Both icons sit at x
        // 318, which is a 16-pixel icon plus a 2-pixel gap left of the anchor.
        int top = graphics.method_51443() - 49;

        if (ClientSyncedConfig.disableNaturalRegen()) {
            graphics.method_25290(NO_REGEN_ICON, left - 18, top,
                    0.0F, 0.0F, HUD_ICON_SIZE, HUD_ICON_SIZE, HUD_ICON_SIZE, HUD_ICON_SIZE);
        }

        class_1293 bleedingEffect = player.method_6112(ModEffects.BLEEDING);
        if (bleedingEffect != null && ClientSyncedConfig.bleedingEnabled()) {
            int iconX = left - 18;
            int iconY = top - 18;
            // Passing the full 1254-pixel region and texture size scales the whole large image
            // down into the 16-pixel icon.
            graphics.method_25293(BLEEDING_ICON, iconX, iconY,
                    HUD_ICON_SIZE, HUD_ICON_SIZE, 0.0F, 0.0F,
                    BLEEDING_TEXTURE_SIZE, BLEEDING_TEXTURE_SIZE,
                    BLEEDING_TEXTURE_SIZE, BLEEDING_TEXTURE_SIZE);
            // The effect amplifier is zero-based, so amplifier 0 is shown as level 1.
            class_5250 bleedingText = class_2561.method_43469("hud.alranor.bleeding",
                    bleedingEffect.method_5578() + 1);
            if (bleedingSource != null && (BleedingSourceS2C.HIT.equals(bleedingSource) || BleedingSourceS2C.FALL.equals(bleedingSource))) {
                bleedingText = bleedingText
                        .method_27693(" ")
                        .method_10852(class_2561.method_43471("hud.alranor.bleeding." + bleedingSource));
            }
            graphics.method_51439(minecraft.field_1772, bleedingText,
                    iconX + 18, iconY + 4, 0xFF5555, true);
        } else {
            // The source is forgotten once bleeding is gone or disabled, so a later bleed without
            // a new source message shows no stale suffix.
            bleedingSource = null;
        }
    }
}
