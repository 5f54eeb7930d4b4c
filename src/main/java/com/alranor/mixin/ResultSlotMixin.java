/*
 * Hands each item taken from a result slot to TotemHandler.onCrafted together with the player
 * taking it.
 */
package com.alranor.mixin;

import com.alranor.events.TotemHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Let TotemHandler handle an item taken from a crafting result slot.
@Mixin(class_1734.class)
public abstract class ResultSlotMixin {
    /**
     * HEAD runs before the slot's own onTake logic, so the handler receives the stack exactly as
     * it was passed in.
     */
    @Inject(method = "onTake", at = @At("HEAD"))
    private void alranor$stripCraftedTotem(class_1657 player,
                                                class_1799 stack, CallbackInfo ci) {
        TotemHandler.onCrafted(player, stack);
    }
}
