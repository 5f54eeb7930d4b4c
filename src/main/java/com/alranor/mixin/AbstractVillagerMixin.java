/*
 * Lets TotemHandler.stripOffers rework a villager's trade list each time the game finishes adding
 * offers from item listings.
 */
package com.alranor.mixin;

import com.alranor.events.TotemHandler;

import net.minecraft.class_1916;
import net.minecraft.class_3853;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3988.class)
public abstract class AbstractVillagerMixin {

    /**
     * At TAIL the new offers are already in the list, so stripping sees all of them.
     */
    @Inject(method = "addOffersFromItemListings", at = @At("TAIL"))
    private void alranor$stripTotemOffers(class_1916 offers, class_3853.class_1652[] listings, int maxToAdd, CallbackInfo ci) {
        TotemHandler.stripOffers(offers, (class_3988) (Object) this);
    }
}
