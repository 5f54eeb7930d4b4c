/*
 * Defines the item tag "stops_bleeding", which BleedingHandler checks first when deciding whether
 * a used item ends bleeding.
 */
package com.alranor.effect;

import com.alranor.AlraNor;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class ModTags {
    public static final class_6862<class_1792> STOPS_BLEEDING = class_6862.method_40092(class_7924.field_41197, AlraNor.id("stops_bleeding"));

    private ModTags() {
    }
}
