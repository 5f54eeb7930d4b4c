/*
 * Checks the totem ban, the mob changes, the night and storm effects, the command guard and the
 * LAN lock, each in worlds started by TestGame. Small builders make totems, shulker boxes and
 * bundles with given contents. spawn runs a mob through its spawn setup with the given special
 * value, and world returns the server world of a fresh client. reset reloads the default config
 * after every test, so per-test configure calls don't carry over.
 */
package com.alranor;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TotemMobCommandTest {
    static final class_1799 NONE = class_1799.field_8037;

    @AfterEach
    void reset() {
        TestGame.configure();
    }

    static class_1799 of(class_1792 item) {
        return new class_1799(item);
    }

    static class_1799 totem() {
        return of(field_8288);
    }

    static class_1799 box(class_1799... inner) {
        var box = of(SHULKER_BOX);
        box.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(inner)));
        return box;
    }

    static class_1799 bundle(class_1799... inner) {
        var bundle = of(BUNDLE);
        bundle.method_57379(class_9334.field_49650, new class_9276(List.of(inner)));
        return bundle;
    }

    static class_3218 world(boolean hard) {
        return TestGame.start(hard).method_1576().method_30002();
    }

    static class_1308 spawn(class_1308 mob, float special) {
        // Mobs added without this setup stand for mobs loaded from a save in the tests below.
        mob.method_5943((class_5425) mob.method_37908(), new class_1266(special), class_3730.NATURAL, null);
        return mob;
    }

    @Test
    void totemInHandNoLongerRevives() {
        // With a totem in hand, a 50-point hit leaves 0 health in hardcore but 1 elsewhere, where
        // the totem still revives.
        for (var hard : List.of(true, false)) {
            var p = TestGame.player(TestGame.start(hard));
            p.setEquipped(class_1309.MAINHAND, totem());
            p.method_5643(p.method_48923().create(class_8111.GENERIC, null), 50.0F);
            assertEquals(hard ? 0.0F : 1.0F, p.method_6032());
        }
    }

    @Test
    void ticksStripHandsThenSweepAll() {
        var c = TestGame.start(true);
        var p = TestGame.player(c);
        var inv = p.method_31548();
        // Slot 3 is made the selected slot, so the first tick clears it together with slot 40,
        // while slot 30 waits for the sweep.
        inv.field_7545 = 3;
        inv.method_5447(3, totem());
        inv.method_5447(40, totem());
        inv.method_5447(30, totem());
        inv.method_5447(31, box(totem(), of(DIAMOND)));
        inv.method_5447(32, bundle(totem(), of(DIAMOND), box(totem())));
        p.field_7512.method_34254(totem());
        p.method_7274().method_5447(26, totem());
        TestGame.tick(c, 1);
        assertTrue(inv.method_5438(3).method_7960() && inv.method_5438(40).method_7960());
        assertFalse(inv.method_5438(30).method_7960());
        // The 19 further ticks make 20 in all, by which point the sweep has emptied slot 30, the
        // cursor stack and slot 26 of the second inventory.
        TestGame.tick(c, 19);
        assertTrue(inv.method_5438(30).method_7960() && p.field_7512.method_34255().method_7960()
                && p.method_7274().method_5438(26).method_7960());
        // Nested totems go while the diamonds stay. A box keeps an empty stack where its totem
        // was; the bundle drops its totem from the list and keeps its inner box, which is emptied
        // the same way.
        assertTrue(class_1799.method_7973(box(NONE, of(DIAMOND)), inv.method_5438(31)));
        assertTrue(class_1799.method_7973(bundle(of(DIAMOND), box(NONE)), inv.method_5438(32)));
    }

    @Test
    void craftedTotemYieldsNothing() {
        var p = TestGame.player(TestGame.start(true));
        for (var item : List.of(field_8288, DIAMOND)) {
            // Picking up from a result slot holding a totem yields a count of 0, while a diamond
            // yields 1.
            var result = new class_1277(1);
            result.method_5447(0, of(item));
            var menu = new class_1703();
            menu.slots.add(new class_1734(new class_1277(4), result, 0));
            menu.pickup(0, p);
            assertEquals(item == DIAMOND ? 1 : 0, menu.method_34255().method_7947());
        }
    }

    @Test
    void droppedTotemsAreRemovedOnLoad() {
        var w = world(true);
        // Spawning returns false for a loose totem and for one two containers deep, and true for a
        // box holding only a diamond.
        assertFalse(w.method_8649(new class_1542(w, totem())));
        assertFalse(w.method_8649(new class_1542(w, bundle(of(DIAMOND), box(totem())))));
        assertTrue(w.method_8649(new class_1542(w, box(of(DIAMOND)))));
    }

    @Test
    void totemOffersAreStripped() {
        var w = world(true);
        var emerald = of(EMERALD);
        // Only the fourth offer has no totem in either cost or in its result, so it alone must
        // remain. This holds both when trades come from listings and when existing offers belong
        // to a trader added to the world.
        var offers = List.of(new class_1914(emerald, NONE, totem()),
                new class_1914(emerald, box(totem()), of(DIAMOND)), new class_1914(totem(), NONE, emerald),
                new class_1914(emerald, NONE, of(DIAMOND)));
        var trader = new class_3988(w);
        trader.listings = offers.stream().map(offer -> (class_3853.class_1652) (e, r) -> offer)
                .toArray(class_3853.class_1652[]::new);
        assertEquals(offers.subList(3, 4), trader.method_8264());
        var loaded = new class_3988(w);
        loaded.setOffers(new class_1916());
        loaded.method_8264().addAll(offers);
        w.method_8649(loaded);
        assertEquals(offers.subList(3, 4), loaded.method_8264());
    }

    @Test
    void mobHealthBuffOnce() {
        var w = world(true);
        var spawned = new class_1642(w);
        // The spawned zombie starts at 5 health, yet after spawn setup its max and current health
        // are both 30. The mob that is only added to the world gets max 30 but keeps its 5.
        spawned.method_6033(5.0F);
        w.method_8649(spawn(spawned, 0.0F));
        var loaded = new class_1547(w);
        loaded.method_6033(5.0F);
        w.method_8649(loaded);
        assertEquals(List.of(30.0F, 30.0F, 30.0F, 5.0F),
                List.of(spawned.method_6063(), spawned.method_6032(), loaded.method_6063(), loaded.method_6032()));
    }

    @Test
    void onlyMobHitsAreMultiplied() {
        var p = TestGame.player(TestGame.start(true));
        var sources = p.method_48923();
        // A 2-point zombie hit takes 2.6 (1.3x), leaving 17.4; the player and arrow hits take 2
        // each, leaving 13.4.
        p.method_5643(sources.create(class_8111.MOB_ATTACK, new class_1642(p.method_37908())), 2.0F);
        assertEquals(17.4F, p.method_6032(), 1e-4F);
        p.method_5643(sources.create(class_8111.PLAYER_ATTACK, p), 2.0F);
        p.method_5643(sources.create(class_8111.ARROW, null), 2.0F);
        assertEquals(13.4F, p.method_6032(), 1e-4F);
    }

    @Test
    void speedAndArmourChances() {
        var w = world(true);
        for (var chance : List.of(0.0, 1.0)) {
            // At chance 1 both hostile mobs carry the 77-tick effect and the trader never does; at
            // chance 0 none do.
            TestGame.configure("mobs.speedChance", chance, "mobs.speedDurationTicks", 77);
            for (var mob : List.of(new class_1642(w), new class_1547(w), new class_3988(w))) {
                var speed = spawn(mob, 0.0F).method_6112(class_1294.field_5904);
                assertEquals(chance == 1.0 && !(mob instanceof class_3988), speed != null && speed.getDuration() == 77);
            }
        }
        // With multiplier 1, fewer than 120 of 400 zombies wear a helmet; at 10, all 400 do, and a
        // non-hardcore world still stays under 120.
        TestGame.configure("mobs.armorChanceMultiplier", 1.0);
        assertTrue(helmets(w) < 120);
        TestGame.configure("mobs.armorChanceMultiplier", 10.0);
        assertEquals(400, helmets(w));
        assertTrue(helmets(world(false)) < 120);
    }

    static int helmets(class_3218 w) {
        int helmets = 0;
        for (int i = 0; i < 400; i++) {
            helmets += spawn(new class_1642(w), 1.0F).getEquipped(class_1309.HEAD).method_7960() ? 0 : 1;
        }
        return helmets;
    }

    @Test
    void nightFear() {
        var c = TestGame.start(true);
        var w = c.method_1576().method_30002();
        // This separate nether world is ticked by hand after each client tick.
        var nether = new class_1937(c.method_1576().method_27728(), class_2874.THE_NETHER, false);
        for (var time : List.of(1000, 14000)) {
            w.timeOfDay = time;
            var mobs = List.of(new class_1642(w), new class_3988(w), new class_1642(nether));
            mobs.forEach(mob -> mob.method_37908().method_8649(mob));
            TestGame.tick(c, 1);
            nether.tick();
            // Only the overworld zombie gets the effect, and only at time 14000, past 13000; the
            // trader and the nether zombie never do.
            assertEquals(List.of(time > 13000, false, false),
                    mobs.stream().map(mob -> mob.method_6059(class_1294.field_5910)).toList());
        }
    }

    @Test
    void stormLightning() {
        TestGame.configure("storm.lightningChance", 1.0);
        var c = TestGame.start(true);
        var p = TestGame.player(c);
        var w = p.method_51469();
        // The player at 5.5, 64, -3.5 stands in block 5, 64, -4, so the solid block added at 5,
        // 70, -4 is straight overhead.
        p.method_24203(5.5, 64.0, -3.5);
        assertEquals("[]", strikes(c));
        w.thundering = true;
        // With chance 1, thunder brings exactly one strike on the player's block. Cover, water,
        // lava or chance 0 each prevent it.
        assertEquals("[" + p.method_24515() + "]", strikes(c));
        w.solidBlocks.add(new class_2338(5, 70, -4));
        assertEquals("[]", strikes(c));
        w.solidBlocks.clear();
        p.touchingWater = true;
        assertEquals("[]", strikes(c));
        p.touchingWater = false;
        p.inLava = true;
        assertEquals("[]", strikes(c));
        p.inLava = false;
        TestGame.configure("storm.lightningChance", 0.0);
        assertEquals("[]", strikes(c));
    }

    static String strikes(class_310 c) {
        // Lists the positions of class_1538 entities added during 200 ticks, counted from the
        // list's size before.
        var entities = c.method_1576().method_30002().entities;
        int before = entities.size();
        TestGame.tick(c, 200);
        return entities.subList(before, entities.size()).stream().filter(class_1538.class::isInstance)
                .map(class_1297::method_24515).toList().toString();
    }

    @Test
    void commandGuard() {
        var c = TestGame.start(true);
        var server = c.method_1576();
        var p = TestGame.player(c);
        var source = new class_2168(server, p);
        // gamemode and give get the shared blocked message and kill gets its own. say runs and
        // prints hi, and a bare slash is unknown.
        for (var command : List.of("/gamemode creative", "/give Player diamond", "/kill", "/say hi", "/")) {
            server.method_3734().run(source, command);
        }
        var off = "This command is disabled in hardcore., ";
        assertEquals("[" + off + off + "/kill is disabled in hardcore., hi, Unknown or incomplete command]",
                p.messages.toString());
        // Health still at 20 shows that the blocked kill never ran.
        assertEquals(20.0F, p.method_6032());
        // A source without an entity may still change the player's mode, and an emptied
        // blockedCommands list lets the player change it too.
        server.method_3734().run(new class_2168(server, null), "/gamemode creative Player");
        assertEquals(class_1934.field_9220, p.gameMode);
        TestGame.configure("lan.blockedCommands", List.of());
        server.method_3734().run(source, "/gamemode adventure");
        assertEquals(class_1934.field_9216, p.gameMode);
    }

    @Test
    void lanLockedToSurvivalWithoutCheats() {
        for (var hard : List.of(true, false)) {
            var c = TestGame.start(hard);
            var server = c.method_1576();
            server.method_27728().allowCommands = true;
            c.method_1507(new class_436(null));
            var mode = (class_339) c.field_1755.method_25396().get(0);
            var cheats = (class_5676<?>) c.field_1755.method_25396().get(1);
            // LAN is asked for creative with cheats. In hardcore both widgets are inactive, cheats
            // come out off and the mode is survival; elsewhere the request is honoured.
            server.method_3763(class_1934.field_9220, true, 25565);
            assertEquals(List.of(!hard, !hard, !hard, !hard, hard ? "survival" : "creative"),
                    List.of(mode.field_22763, cheats.field_22763, cheats.method_32603(), server.lanCheats, server.lanGameMode.id));
        }
    }
}
