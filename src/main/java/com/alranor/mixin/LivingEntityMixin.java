package com.alranor.mixin;

import com.alranor.effect.BleedingEffect;
import com.alranor.events.BleedingHandler;
import com.alranor.events.HealingHandler;
import com.alranor.events.MobBuffHandler;
import com.alranor.events.TotemHandler;
import com.alranor.util.BleedPermit;
import com.alranor.util.HardcoreHelper;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    // Held across removeAllEffects() so an active bleed survives a generic effect clear.
    @Unique
    private class_1293 alranor$savedBleeding;

    // Cancel healing for qualifying entities.
    @Inject(method = "heal", at = @At("HEAD"), cancellable = true)
    private void alranor$blockHeal(float amount, CallbackInfo ci) {
        if (HealingHandler.shouldCancelHeal((class_1309) (Object) this)) {
            ci.cancel();
        }
    }

    // Let MobBuffHandler rescale incoming damage based on its source.
    @ModifyVariable(method = "hurt", at = @At("HEAD"), argsOnly = true)
    private float alranor$scaleMobDamage(float amount, class_1282 source) {
        return MobBuffHandler.scaleIncomingDamage(source, amount);
    }

    // Damage the entity actually took (hurt returned true) may start or deepen bleeding.
    @Inject(method = "hurt", at = @At("RETURN"))
    private void alranor$bleedOnDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValueZ()) {
            BleedingHandler.onDamage((class_1309) (Object) this, source, amount);
        }
    }

    // Disable the vanilla Totem of Undying revive for qualifying entities.
    @Inject(method = "checkTotemDeathProtection", at = @At("HEAD"), cancellable = true)
    private void alranor$disableTotem(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        // False is the "no revive" result, so the entity dies as if it held no totem.
        if (TotemHandler.shouldBlockTotem((class_1309) (Object) this)) {
            cir.setReturnValue(false);
        }
    }

    // Notify HealingHandler after an item has finished being used.
    @WrapOperation(method = "completeUsingItem",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;finishUsingItem(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;)Lnet/minecraft/world/item/ItemStack;"))
    private class_1799 alranor$onItemUsed(class_1799 stack, class_1937 level, class_1309 entity,
                                                Operation<class_1799> original) {
        // The original runs first, so HealingHandler is notified after use finishes. It gets a copy
        // taken before use, as eating the last item empties the stack itself.
        class_1799 used = stack.method_7972();
        class_1799 remaining = original.call(stack, level, entity);
        HealingHandler.onItemUsed(entity, used);
        return remaining;
    }

    // Keep an active bleed when bleeding is enabled: only code running under
    // BleedPermit may remove the bleeding effect.
    @Inject(method = "removeEffect", at = @At("HEAD"), cancellable = true)
    private void alranor$keepBleeding(class_6880<class_1291> effect, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // Callers removing bleed get false, as if the effect were absent. Removal works only when
        // bleeding is disabled or the call is inside BleedPermit.
        if (effect.comp_349() instanceof BleedingEffect && HardcoreHelper.bleedingEnabled(self)
                && !BleedPermit.isAllowed()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "removeAllEffects", at = @At("HEAD"))
    private void alranor$saveBleeding(CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // Cleared first so a bleed saved by an earlier call can never be restored by this one.
        alranor$savedBleeding = null;
        // A clear inside BleedPermit should also remove the bleed, so nothing is saved.
        if (!HardcoreHelper.bleedingEnabled(self) || BleedPermit.isAllowed()) return;
        for (class_1293 instance : self.method_6026()) {
            if (instance.method_5579().comp_349() instanceof BleedingEffect) {
                // Copied before the clear so the restore re-adds its own instance. Only the first
                // bleeding instance found is kept.
                alranor$savedBleeding = new class_1293(instance);
                return;
            }
        }
    }

    @Inject(method = "removeAllEffects", at = @At("RETURN"))
    private void alranor$restoreBleeding(CallbackInfoReturnable<Boolean> cir) {
        if (alranor$savedBleeding == null) return;
        class_1309 self = (class_1309) (Object) this;
        // Re-added inside BleedPermit, the same permit the bleed hooks check. The field is then
        // cleared so a later clear restores nothing stale.
        BleedPermit.run(() -> self.method_6092(alranor$savedBleeding));
        alranor$savedBleeding = null;
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void alranor$nightFear(CallbackInfo ci) {
        MobBuffHandler.tickNightFear((class_1309) (Object) this);
    }
}
