/*
 * Lays out the rules body in a centred column with one bottom button that closes the screen.
 * Closing by the button or any other way therefore passes through the same close override.
 */
package com.alranor.client;

import com.alranor.network.ClientNetwork;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_8577;

/**
 * Intro screen explaining how hardcore mechanics work.
 * Sends an acknowledgement on close only when opened for a pending server intro.
 */
public class HardcoreIntroScreen extends class_437 {
    /**
     * True only for the server-triggered intro. openRules passes false, so re-reading the rules
     * sends no acknowledgement.
     */
    private final boolean persistOnClose;

    public HardcoreIntroScreen(boolean persistOnClose) {
        super(class_2561.method_43471("screen.alranor.intro.title"));
        this.persistOnClose = persistOnClose;
    }

    @Override
    protected void method_25426() {
        int contentWidth = Math.min(360, field_22789 - 40);
        int left = (field_22789 - contentWidth) / 2;
        int top = 36;
        int buttonY = field_22790 - 28;
        // The column is at most 360 wide with a 20-pixel margin, and the text reaches to 16 above
        // the button but is never shorter than 40. For example, 300x240 gives width 260, left 20,
        // the button at 212 and text height 160. At height 100 the computed 20 becomes 40.
        int textHeight = Math.max(40, buttonY - 16 - top);

        class_8577 body = new class_8577(
                left, top, contentWidth, textHeight,
                class_2561.method_43471("screen.alranor.intro.body"),
                this.field_22793
        );
        body.method_52234(0xFFFFFF);
        method_37063(body);

        method_37063(class_4185.method_46430(
                        class_2561.method_43471("screen.alranor.intro.acknowledge"),
                        b -> this.method_25419())
                .method_46434(this.field_22789 / 2 - 100, buttonY, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        graphics.method_51439(this.field_22793, this.field_22785,
                (this.field_22789 - this.field_22793.method_27525(this.field_22785)) / 2, 12, 0xFFFFFF, true);
    }

    @Override
    public void method_25419() {
        if (this.persistOnClose) {
            ClientNetwork.sendAck();
        }
        super.method_25419();
    }

    @Override
    public boolean method_25421() {
        return true;
    }
}
