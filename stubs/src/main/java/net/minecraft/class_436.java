package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1 OpenToLanScreen: game mode and cheats cycle buttons, and "Start
 * LAN World", which publishes the integrated server with the chosen values.
 */
public class class_436 extends class_437 {
    private final class_437 parent;
    private class_1934 field_2545 = class_1934.field_9215;
    private boolean field_2546;

    public class_436(class_437 parent) {
        super(class_2561.method_43471("lanServer.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        field_2546 = field_22787.method_1576().method_27728().allowCommands;
        method_37063(new class_5676<>(field_22789 / 2 - 155, 100, 150, 20, class_2561.method_43471("selectWorld.gameMode"),
                List.of(class_1934.values()), field_2545, mode -> class_2561.method_43471("gameMode." + mode.id), mode -> field_2545 = mode));
        method_37063(new class_5676<>(field_22789 / 2 + 5, 100, 150, 20, class_2561.method_43471("selectWorld.allowCommands"),
                List.of(true, false), field_2546, on -> class_2561.method_43471(on ? "options.on" : "options.off"), on -> field_2546 = on));
        // There is no Cancel button back to parent here, unlike the game.
        method_37063(class_4185.method_46430(class_2561.method_43471("lanServer.start"), button -> {
            // The port is fixed at 25565; the game offers a port field filled with a free local
            // port.
            field_22787.method_1576().method_3763(field_2545, field_2546, 25565);
            field_22787.method_1507(null);
        }).method_46434(field_22789 / 2 - 155, field_22790 - 28, 150, 20).method_46431());
    }
}
