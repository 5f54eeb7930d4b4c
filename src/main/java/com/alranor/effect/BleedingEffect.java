package com.alranor.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * The bleeding effect itself does nothing per tick. BleedingHandler deals its damage and debuffs,
 * and LivingEntityMixin recognises it by type.
 */
public class BleedingEffect extends class_1291 {
    public BleedingEffect(class_4081 category, int color) {
        super(category, color);
    }
}
