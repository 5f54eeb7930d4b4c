/*
 * Locks the LAN sharing screen while HardcoreHelper.lanCheatsBlocked holds for the client's
 * integrated server; with no client or no integrated server the screen is left alone. Both the
 * shadowed fields and the on-screen cycle buttons are set, so the stored state and what the
 * buttons display agree.
 */
package com.alranor.mixin;

import com.alranor.util.HardcoreHelper;

import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_436;
import net.minecraft.class_437;
import net.minecraft.class_5676;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// When LAN cheats are blocked, the screen's gamemode/cheats buttons are set to
// survival/cheats-off and disabled. IntegratedServerMixin clamps the same values
// at IntegratedServer.publishServer.
@Mixin(class_436.class)
public abstract class ShareToLanScreenMixin extends class_437 {

    @Shadow
    private class_1934 field_2545;
    @Shadow
    private boolean field_2546;

    protected ShareToLanScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * TAIL is needed because the buttons scanned below only exist once init has added them.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void alranor$lockCheats(CallbackInfo ci) {
        class_310 minecraft = this.field_22787;
        if (minecraft == null) return;
        MinecraftServer server = minecraft.method_1576();
        if (server == null) return;
        if (!HardcoreHelper.lanCheatsBlocked(server.method_30002())) return;

        this.field_2545 = class_1934.field_9215;
        this.field_2546 = false;
        // Buttons are told apart by the type of their current value: a game mode marks the mode
        // button and a Boolean the commands button. Every cycle button found, including any other
        // kind, ends up disabled.
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_5676<?> button) {
                Object value = button.method_32603();
                if (value instanceof class_1934) {
                    @SuppressWarnings("unchecked")
                    class_5676<class_1934> gameModeButton = (class_5676<class_1934>) button;
                    gameModeButton.method_32605(class_1934.field_9215);
                } else if (value instanceof Boolean) {
                    @SuppressWarnings("unchecked")
                    class_5676<Boolean> commandsButton = (class_5676<Boolean>) button;
                    commandsButton.method_32605(false);
                }
                button.field_22763 = false;
            }
        }
    }
}
