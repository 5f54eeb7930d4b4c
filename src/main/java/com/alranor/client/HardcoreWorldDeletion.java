package com.alranor.client;

import com.alranor.AlraNor;

import java.io.IOException;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_32;
import net.minecraft.class_410;
import net.minecraft.class_418;
import net.minecraft.class_442;
import net.minecraft.class_526;

public final class HardcoreWorldDeletion {
    private HardcoreWorldDeletion() {
    }

    /**
     * Asks first, naming the world. Yes leaves the world, deletes its save folder and shows the
     * world list; no returns to the same death screen.
     */
    public static void confirmAndDelete(class_310 minecraft, class_418 deathScreen, String levelId, String levelName) {
        minecraft.method_1507(new class_410(confirmed -> {
            if (!confirmed) {
                minecraft.method_1507(deathScreen);
                return;
            }
            // Leaving first lets the integrated server save and stop before its folder goes.
            minecraft.method_18099();
            try (class_32.class_5143 session = minecraft.method_1586().method_27002(levelId)) {
                session.method_27015();
            } catch (IOException exception) {
                AlraNor.LOGGER.error("Failed to delete world {}", levelId, exception);
            }
            minecraft.method_1507(new class_526(new class_442()));
        }, class_2561.method_43471("selectWorld.deleteQuestion"),
                class_2561.method_43469("selectWorld.deleteWarning", levelName)));
    }
}
