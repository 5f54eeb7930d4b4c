package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

/** Stand-in for Minecraft 1.21.1 ConfirmScreen: a message with "Yes" and "No", answered to the callback. */
public class class_410 extends class_437 {
    private final BooleanConsumer callback;
    private final class_2561 message;

    public class_410(BooleanConsumer callback, class_2561 title, class_2561 message) {
        super(title);
        this.callback = callback;
        this.message = message;
    }

    @Override
    protected void method_25426() {
        method_37063(new class_8577(field_22789 / 2 - 150, 70, 300, 40, message, field_22793));
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.yes"), button -> callback.accept(true))
                .method_46434(field_22789 / 2 - 155, field_22790 / 6 + 96, 150, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.no"), button -> callback.accept(false))
                .method_46434(field_22789 / 2 + 5, field_22790 / 6 + 96, 150, 20).method_46431());
    }
}
