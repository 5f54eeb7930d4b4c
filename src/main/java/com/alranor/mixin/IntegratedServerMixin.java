/*
 * Rewrites two publishServer arguments on entry, the game mode and the first boolean, whenever
 * HardcoreHelper.lanCheatsBlocked holds for the server's method_30002 value; otherwise each passes
 * through unchanged.
 */
package com.alranor.mixin;

import com.alranor.util.HardcoreHelper;

import net.minecraft.class_1132;
import net.minecraft.class_1934;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

// When LAN cheats are blocked, publishServer always receives survival mode and
// cheats off, whatever the caller passed in.
@Mixin(class_1132.class)
public abstract class IntegratedServerMixin {

    @ModifyVariable(method = "publishServer", at = @At("HEAD"), argsOnly = true)
    private class_1934 alranor$lockLanGameMode(class_1934 gameMode) {
        class_1132 self = (class_1132) (Object) this;
        if (HardcoreHelper.lanCheatsBlocked(self.method_30002())) {
            return class_1934.field_9215;
        }
        return gameMode;
    }

    /**
     * ordinal = 0 selects the first boolean parameter; since both modifiers run at HEAD, the
     * method body and everything it calls see only the rewritten values.
     */
    @ModifyVariable(method = "publishServer", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private boolean alranor$disableLanCheats(boolean cheats) {
        class_1132 self = (class_1132) (Object) this;
        if (HardcoreHelper.lanCheatsBlocked(self.method_30002())) {
            return false;
        }
        return cheats;
    }
}
