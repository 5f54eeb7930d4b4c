/*
 * Routes two points of mob spawning through MobBuffHandler: each finished finalizeSpawn hands the
 * mob over, and the armour chance constant in populateDefaultEquipmentSlots is replaced by the
 * handler's result for that mob.
 */
package com.alranor.mixin;

import com.alranor.events.MobBuffHandler;

import net.minecraft.class_1266;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class MobSpawnMixin {

    // Hand every finalized spawn to MobBuffHandler.
    @Inject(method = "finalizeSpawn", at = @At("RETURN"))
    private void alranor$buffSpawn(class_5425 level, class_1266 difficulty,
                                        class_3730 spawnType, class_1315 spawnData,
                                        CallbackInfoReturnable<class_1315> cir) {
        // RETURN fires at every return point, so the handler sees the mob after finalizeSpawn's
        // own setup, and the returned spawn data is left as it was.
        MobBuffHandler.onFinalizeSpawn((class_1308) (Object) this);
    }

    // The game's 0.15 chance that a spawned mob gets armour goes through MobBuffHandler.
    @ModifyConstant(method = "populateDefaultEquipmentSlots", constant = @Constant(floatValue = 0.15F))
    private float alranor$scaleArmorChance(float chance) {
        // ModifyConstant replaces each 0.15F literal in the method, so returning the chance
        // unchanged keeps the game's odds.
        return MobBuffHandler.scaleArmorChance((class_1308) (Object) this, chance);
    }
}
