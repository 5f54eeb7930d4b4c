/*
 * Starts a hardcore and a normal world and checks that healing is cancelled only in the hardcore
 * one. Health stays at 10 there, while 10 + 4 gives 14 in the normal world. It also checks that
 * the written config holds requireHardcore = true.
 */
package com.alranor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void modLoadsWithItsMixinsAndConfig() throws Exception {
        class_3222 hardcore = TestGame.player(TestGame.start(true));
        hardcore.method_6033(10.0F);
        hardcore.method_6025(4.0F);
        assertEquals(10.0F, hardcore.method_6032(), "heal is cancelled in a hardcore world");

        class_3222 normal = TestGame.player(TestGame.start(false));
        normal.method_6033(10.0F);
        normal.method_6025(4.0F);
        assertEquals(14.0F, normal.method_6032());

        assertTrue(Files.readString(TestGame.configFile()).contains("requireHardcore = true"));
    }
}
