/*
 * Holds the registry key under the mod's "bleeding" id that BleedingHandler resolves into the
 * damage type for its periodic bleeding damage.
 */
package com.alranor.effect;

import com.alranor.AlraNor;

import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public final class ModDamageTypes {
    public static final class_5321<class_8110> BLEEDING = class_5321.method_29179(class_7924.field_42534, AlraNor.id("bleeding"));

    private ModDamageTypes() {
    }
}
