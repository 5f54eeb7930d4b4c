package com.alranor.mixin;

import com.alranor.config.ModConfig;
import com.alranor.util.HardcoreHelper;
import com.alranor.util.HealPermit;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

// Instant health potions call LivingEntity.heal directly from the effect.
@Mixin(targets = "net.minecraft.world.effect.HealOrHarmMobEffect")
public abstract class HealOrHarmMobEffectMixin {

    // On a healing-restricted player the potion heals a fixed HEALING_POTION_HEAL
    // instead of its vanilla amount. HealPermit lets that heal through; every other
    // heal source is still cancelled by HealingHandler.
    @WrapOperation(method = { "applyInstantenousEffect", "applyEffectTick" },
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;heal(F)V"))
    private void alranor$scaleInstantHealth(class_1309 entity, float amount, Operation<Void> original) {
        // Both wrapped methods pass through here, so instant and per-tick heals on a restricted
        // entity each give the configured amount and ignore the vanilla amount. Outside HealPermit
        // the heal hook would cancel it.
        if (HardcoreHelper.healingRestricted(entity)) {
            HealPermit.run(() -> original.call(entity, ModConfig.HEALING_POTION_HEAL.get().floatValue()));
        } else {
            original.call(entity, amount);
        }
    }
}
