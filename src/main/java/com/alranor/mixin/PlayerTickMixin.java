/*
 * Runs the mod's per-player work at the end of every player tick and scales food exhaustion before
 * the game uses it. The handlers run in a fixed order after the vanilla tick body: held totems
 * first, then the periodic inventory sweep, then bleeding, hunger and storm ticks.
 */
package com.alranor.mixin;

import com.alranor.events.BleedingHandler;
import com.alranor.events.HungerHandler;
import com.alranor.events.StormHandler;
import com.alranor.events.TotemHandler;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerTickMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    private void alranor$playerTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        TotemHandler.stripHands(player);     // a held totem is stripped every tick
        // Periodic inventory sweep, once per second.
        if (player.field_6012 % 20 == 0) {
            TotemHandler.stripPlayer(player);
        }
        BleedingHandler.tick(player);
        HungerHandler.tick(player);
        StormHandler.tick(player);
    }

    // Food exhaustion the player builds up goes through HungerHandler's multiplier.
    @ModifyVariable(method = "causeFoodExhaustion", at = @At("HEAD"), argsOnly = true)
    private float alranor$scaleExhaustion(float exhaustion) {
        // The returned value replaces the argument at HEAD, so the game accumulates the scaled
        // exhaustion amount.
        return HungerHandler.scaleExhaustion((class_1657) (Object) this, exhaustion);
    }
}
