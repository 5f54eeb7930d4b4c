/*
 * Registers the mod's bleeding status effect under the "bleeding" id and stores the returned entry
 * in BLEEDING, which stays null until register() has been called.
 */
package com.alranor.effect;

import com.alranor.AlraNor;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ModEffects {
    public static class_6880<class_1291> BLEEDING;

    private ModEffects() {
    }

    public static void register() {
        BLEEDING = class_2378.method_47985(class_7923.field_41174, AlraNor.id("bleeding"),
                new BleedingEffect(class_4081.field_18272, 0x8B0000));
    }
}
