/*
 * Checks the config file cycle, the server-to-client sync, the intro screen and its
 * acknowledgement, the HUD and the hardcore death screen, with clients built on TestGame's game
 * directory. restore leaves any open world, ticks once and reloads the defaults, so each test
 * begins without a world and with default values. behindOverlay gives a client an overlay under
 * which the tests expect queued screens to wait. sent, click, die and deleteAndAnswer are steps
 * shared by the tests.
 */
package com.alranor;

import static org.junit.jupiter.api.Assertions.*;

import com.alranor.client.HardcoreIntroScreen;
import com.alranor.config.ClientSyncedConfig;
import com.alranor.config.ModConfig;
import com.alranor.effect.ModEffects;
import com.alranor.network.ConfigSyncS2C;
import com.alranor.network.ShowIntroS2C;
import com.alranor.util.BleedPermit;
import com.alranor.world.IntroSeenSavedData;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ConfigClientTest {
    private static final Path JSON = TestGame.configFile().resolveSibling("alranor.json");

    @AfterEach
    void restore() {
        class_310.method_1551().method_18099();
        class_310.method_1551().tick();
        TestGame.configure();
    }

    @Test
    void firstStartWritesDefaultsAndEditsAreClampedOrKept() throws Exception {
        Files.delete(TestGame.configFile());
        ModConfig.load();
        String written = Files.readString(TestGame.configFile());
        // A fresh load writes 31 lines of the form "name = value", with comments such as the
        // requireHardcore one.
        assertEquals(31, written.lines().filter(line -> line.matches("\\s*\\w+ = .*")).count());
        assertTrue(written.contains("maxStacks = 5") && written.contains("speedChance = 0.2")
                && written.contains("#If true, mechanics only apply in hardcore worlds."), written);

        // Setting these keys to 50 and 30 first shows which values the partial file below leaves
        // untouched; that file mixes out-of-range, missing and mistyped entries.
        TestGame.configure("bleeding.intervalTicks", 50, "hunger.starvationIntervalTicks", 30);
        Files.writeString(TestGame.configFile(), "[bleeding]\nmaxStacks = 8\nenabled = \"yes\"\n[mobs]\nspeedChance = 1.7\n"
                + "[hunger]\nstarvationIntervalTicks = \"5\"\n[storm]\ncheckIntervalTicks = 5\n[lan]\nblockedCommands = []\n");
        ModConfig.load();
        // maxStacks 8 comes back as 5, speedChance 1.7 as 1.0, and checkIntervalTicks 5 as 20.
        assertEquals(5, ModConfig.BLEEDING_MAX_STACKS.get());
        assertEquals(1.0, ModConfig.MOB_SPEED_CHANCE.get());
        assertEquals(20, ModConfig.STORM_CHECK_INTERVAL_TICKS.get());
        assertEquals(50, ModConfig.BLEEDING_INTERVAL_TICKS.get(), "missing key keeps its value");
        assertEquals(30, ModConfig.STARVATION_INTERVAL_TICKS.get(), "mistyped key keeps its value");
        assertTrue(ModConfig.BLEEDING_ENABLED.get(), "mistyped boolean keeps its value");
        assertFalse(ModConfig.isCommandBlocked("gamemode"));
    }

    @Test
    void legacyJsonIsMigratedUnlessTomlExists() throws Exception {
        Files.delete(TestGame.configFile());
        // The non-object general entry is ignored, so requireHardcore stays true. The nested
        // values are read and clamped like the TOML (5 to 20), and the list's 7 becomes the string
        // "7".
        Files.writeString(JSON, "{\"general\": 1, \"bleeding\": {\"maxStacks\": 3},"
                + " \"storm\": {\"checkIntervalTicks\": 5}, \"lan\": {\"blockedCommands\": [\"Give\", 7]}}");
        ModConfig.load();
        assertEquals(3, ModConfig.BLEEDING_MAX_STACKS.get());
        assertEquals(20, ModConfig.STORM_CHECK_INTERVAL_TICKS.get());
        assertEquals(List.of("Give", "7"), ModConfig.BLOCKED_COMMANDS.get());
        assertTrue(ModConfig.REQUIRE_HARDCORE.get());
        String written = Files.readString(TestGame.configFile());
        assertTrue(written.contains("maxStacks = 3") && written.contains("blockedCommands = [\"Give\", \"7\"]"), written);

        // configure reloads while the JSON still exists, so reading back 4 shows the TOML is
        // preferred.
        TestGame.configure("bleeding.maxStacks", 4);
        Files.delete(JSON);
        assertEquals(4, ModConfig.BLEEDING_MAX_STACKS.get(), "the TOML wins over a leftover JSON");
    }

    @Test
    void serverValuesWinUntilFullDisconnectClearsThemAndTheQueuedIntro() {
        // The server synced showHud false; after the local file is reset to defaults, the next
        // tick still draws nothing, so the synced value wins.
        TestGame.configure("general.showHud", false);
        class_310 client = behindOverlay();
        client.startIntegratedServer("sync", "Sync", true);
        TestGame.tick(client, 1);
        TestGame.configure();
        TestGame.tick(client, 1);
        assertEquals(List.of(), client.render().drawn);

        // Leaving the world clears the synced values, and clearing the overlay lets any queued
        // screen open on the next tick.
        client.method_18099();
        client.overlay = null;
        TestGame.tick(client, 1);
        assertTrue(ClientSyncedConfig.showHud());
        // A non-hardcore second world sends no intro, so a null screen shows that the intro queued
        // in the first world was dropped.
        client.startIntegratedServer("sync2", "Sync 2", false);
        TestGame.tick(client, 2);
        assertNull(client.field_1755);
    }

    @Test
    void introWaitsForScreensIsAcknowledgedAndRemembered() {
        class_310 client = behindOverlay();
        client.startIntegratedServer("intro", "Intro", true);
        TestGame.tick(client, 1);
        class_3222 player = TestGame.player(client);
        assertEquals(List.of(ConfigSyncS2C.class, ShowIntroS2C.class), sent(player));

        // The H key opens the rules screen, and removing the overlay afterwards must not replace
        // it with the queued intro.
        client.pressKey(GLFW.GLFW_KEY_H);
        TestGame.tick(client, 1);
        class_437 rules = client.field_1755;
        assertInstanceOf(HardcoreIntroScreen.class, rules);
        client.overlay = null;
        TestGame.tick(client, 1);
        assertSame(rules, client.field_1755);
        // Button 1 closes the rules without an acknowledgement. The queued intro then takes their
        // place, and its own button 1 sends the acknowledgement that IntroSeenSavedData records
        // per player.
        click(rules, 1);
        TestGame.tick(client, 1);
        IntroSeenSavedData seen = IntroSeenSavedData.get(client.method_1576());
        assertFalse(seen.hasSeen(player.method_5667()), "closing the rules sends no ack");
        assertNotSame(rules, client.field_1755);
        click(client.field_1755, 1);
        TestGame.tick(client, 1);
        assertTrue(seen.hasSeen(player.method_5667()));
        assertTrue(sent(client.method_1576().connect("Other", null)).contains(ShowIntroS2C.class));

        // A fresh client reopening the same world gets only the sync and no screen, so the
        // acknowledgement was saved with the world.
        client.method_18099();
        class_310 again = new class_310(JSON.getParent().getParent());
        again.startIntegratedServer("intro", "Intro", true);
        TestGame.tick(again, 2);
        assertEquals(List.of(ConfigSyncS2C.class), sent(TestGame.player(again)));
        assertNull(again.field_1755);
    }

    @Test
    void hudShowsNoRegenAndBleedingWithItsCause() {
        class_310 client = TestGame.start(true);
        // After the intro is dismissed, a 6-point zombie hit starts bleeding. The HUD draws the
        // no-regen icon, the bleeding icon 18 pixels above it, and a label showing amplifier 0 as
        // 1 along with its cause.
        click(client.field_1755, 1);
        class_3222 player = TestGame.player(client);
        player.method_5643(player.method_48923().create(class_8111.MOB_ATTACK, new class_1642(player.method_37908())), 6.0F);
        TestGame.tick(client, 1);
        assertEquals(List.of("texture alranor:textures/gui/no_regen.png at 318,431 size 16x16",
                "texture alranor:textures/mob_effect/bleeding.png at 318,413 size 16x16",
                "text \"Bleeding 1 (hit)\" at 336,417"), client.render().drawn);

        // This option flag hides everything the HUD draws, as does switching the player to the
        // game mode set below.
        client.field_1690.field_1842 = true;
        assertEquals(List.of(), client.render().drawn);
        client.field_1690.field_1842 = false;
        player.gameMode = class_1934.field_9219;
        TestGame.tick(client, 1);
        assertEquals(List.of(), client.render().drawn);
        player.gameMode = class_1934.field_9215;
        // Direct removal is refused, so it runs inside BleedPermit.run; only the no-regen icon
        // remains.
        BleedPermit.run(() -> player.method_6016(ModEffects.BLEEDING));
        TestGame.tick(client, 1);
        assertEquals(1, client.render().drawn.size());
        // Re-adding bleeding at amplifier 1 labels it "Bleeding 2" with no cause attached.
        player.method_6092(new class_1293(ModEffects.BLEEDING, -1, 1));
        TestGame.tick(client, 1);
        assertEquals("text \"Bleeding 2\" at 336,417", client.render().drawn.get(2), "old cause dropped");
    }

    @Test
    void nonHardcoreWorldGetsOnlyTheSyncAndNoHud() {
        class_310 client = TestGame.start(false);
        TestGame.tick(client, 1);
        assertEquals(List.of(ConfigSyncS2C.class), sent(TestGame.player(client)));
        assertNull(client.field_1755);
        assertEquals(List.of(), client.render().drawn);
    }

    @Test
    void hardcoreDeathScreenDeletesTheWorldAfterConfirming() {
        // A non-hardcore death shows the respawn label at the spot where the hardcore screen puts
        // its delete button.
        assertTrue(die(TestGame.start(false)).render().drawn.contains("text \"deathScreen.respawn\" at 327,192"));

        class_310 client = TestGame.start(true);
        click(client.field_1755, 1);
        Path save = client.method_1576().method_27050(class_5218.field_24184).getParent();
        List<String> drawn = die(client).render().drawn;
        assertTrue(drawn.contains("text \"selectWorld.deleteButton\" at 327,192"), drawn.toString());
        assertFalse(drawn.toString().contains("spectate"));
        class_418 death = (class_418) client.field_1755;
        // The delete button starts inactive, which is why deleteAndAnswer ticks the screen 20
        // times before clicking it.
        assertFalse(death.buttons().get(0).field_22763);
        // Answer 2 is no and returns to the same death screen with the save folder intact; answer
        // 1 is yes, deletes the folder and opens the world list screen.
        deleteAndAnswer(client, 2);
        assertSame(death, client.field_1755);
        assertTrue(Files.exists(save));
        deleteAndAnswer(client, 1);
        assertFalse(Files.exists(save));
        assertInstanceOf(class_526.class, client.field_1755);
    }

    private static class_310 behindOverlay() {
        class_310 client = new class_310(JSON.getParent().getParent());
        client.overlay = new class_4071() {
        };
        return client;
    }

    private static List<Class<?>> sent(class_3222 player) {
        // Packet classes in send order, so tests check both which packets went out and their
        // sequence.
        return player.networkHandler.sent.stream().<Class<?>>map(Object::getClass).toList();
    }

    private static void click(class_437 screen, int index) {
        ((class_339) screen.method_25396().get(index)).click();
    }

    private static class_310 die(class_310 client) {
        class_3222 player = TestGame.player(client);
        // 100 generic damage far exceeds 20 health, and the null attacker avoids mob scaling; one
        // tick then opens the death screen.
        player.method_5643(player.method_48923().create(class_8111.GENERIC, null), 100.0F);
        TestGame.tick(client, 1);
        return client;
    }

    private static void deleteAndAnswer(class_310 client, int yesOrNo) {
        class_418 death = (class_418) client.field_1755;
        for (int i = 0; i < 20; i++) {
            death.tick();
        }
        death.buttons().get(0).click();
        class_437 confirm = client.field_1755;
        // Three more ticks show that the confirm screen stays open until it is answered.
        TestGame.tick(client, 3);
        assertSame(confirm, client.field_1755);
        click(confirm, yesOrNo);
    }
}
