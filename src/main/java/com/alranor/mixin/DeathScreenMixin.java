package com.alranor.mixin;

import com.alranor.client.HardcoreWorldDeletion;
import com.alranor.util.HardcoreHelper;

import java.util.List;

import net.minecraft.class_1132;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5218;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_418.class)
public abstract class DeathScreenMixin extends class_437 {

    @Shadow @Final private boolean field_18974;
    @Shadow @Final private List<class_4185> field_33809;

    protected DeathScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void alranor$replaceSpectateWithDelete(CallbackInfo ci) {
        if (!this.field_18974) return; // only customize hardcore death screens
        class_310 minecraft = this.field_22787;
        if (minecraft == null || minecraft.field_1724 == null || !HardcoreHelper.isActive(minecraft.field_1724)) return;

        class_1132 server = minecraft.method_1576();
        if (server == null) return; // only the integrated/singleplayer server has a save to delete

        // Remove the default "Spectate world" button.
        class_4185 spectate = null;
        // The spectate button is found by its translation key, not its position. If no button has
        // that key, the screen stays unchanged and no delete button is added.
        for (class_4185 button : this.field_33809) {
            if (alranor$isSpectateButton(button)) {
                spectate = button;
                break;
            }
        }
        if (spectate == null) return;
        // The button is removed from the screen and also from its button list, so neither keeps a
        // reference to it.
        this.method_37066(spectate);
        this.field_33809.remove(spectate);

        // levelId is the name of the directory that holds the level.dat path, which is the save
        // folder passed on for deletion.
        String levelId = server.method_27050(class_5218.field_24184).getParent().getFileName().toString();
        String levelName = server.method_27728().method_150();

        // The delete button takes the spectate button's place at the top of the list.
        class_418 deathScreen = (class_418) (Object) this;
        class_4185 deleteWorld = class_4185.method_46430(
                        class_2561.method_43471("selectWorld.deleteButton"),
                        button -> HardcoreWorldDeletion.confirmAndDelete(minecraft, deathScreen, levelId, levelName))
                .method_46434(spectate.method_46426(), spectate.method_46427(), spectate.method_25368(), spectate.method_25364())
                .method_46431();
        // The button copies spectate's active state, so delete is usable only when spectate would
        // have been.
        deleteWorld.field_22763 = spectate.field_22763;
        // Index 0 puts the new button where spectate sat at the head of the button list, so the
        // list order is kept.
        this.field_33809.add(0, this.method_37063(deleteWorld));
    }

    @Unique
    private static boolean alranor$isSpectateButton(class_4185 button) {
        // Matching on the translation key works in every language. Buttons with literal text never
        // match.
        return button.method_25369().method_10851() instanceof class_2588 contents
                && "deathScreen.spectate".equals(contents.method_11022());
    }
}
