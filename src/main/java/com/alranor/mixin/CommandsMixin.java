/*
 * Cancels a command at the start of performCommand whenever CommandGuard.tryBlock refuses its
 * parse results, so the command body never runs.
 */
package com.alranor.mixin;

import com.alranor.events.CommandGuard;
import com.mojang.brigadier.ParseResults;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2170.class)
public abstract class CommandsMixin {

    // A command CommandGuard refuses never runs; CommandGuard has already told the player why.
    @Inject(method = "performCommand", at = @At("HEAD"), cancellable = true)
    private void alranor$guardCommand(ParseResults<class_2168> parse, String command, CallbackInfo ci) {
        // True means refused and cancels the call; false lets performCommand continue as if
        // unhooked.
        if (CommandGuard.tryBlock(parse)) {
            ci.cancel();
        }
    }
}
