/*
 * Checks the bleeding, healing, starvation and exhaustion rules by their numbers, each test in
 * fresh worlds from TestGame. start refills the shared client, player and zombie fields, and hit
 * resets health to 20 before each blow. amp reads the bleeding amplifier, with -1 for none, and
 * ticksToHealth ticks both sides and then asserts exact health. reset reloads the default config
 * after every test so that configure calls don't leak into the next one.
 */
package com.alranor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alranor.effect.ModDamageTypes;
import com.alranor.effect.ModEffects;
import com.alranor.network.BleedingSourceS2C;

import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BleedingHealingTest {
    private class_310 client;
    private class_3222 p;
    private class_1642 zombie;

    @AfterEach
    void reset() {
        TestGame.configure();
    }

    private void start(boolean hardcore) {
        client = TestGame.start(hardcore);
        p = TestGame.player(client);
        zombie = new class_1642(p.method_37908());
    }

    /** At full health, hurt by a source of the type from the attacker (zombie hits deal 1.3x in hardcore). */
    private void hit(class_5321<class_8110> type, class_1297 attacker, float amount) {
        p.method_6033(20.0F);
        p.method_5643(p.method_48923().create(type, attacker), amount);
    }

    private int amp() {
        class_1293 bleeding = p.method_6112(ModEffects.BLEEDING);
        return bleeding == null ? -1 : bleeding.method_5578();
    }

    private void use(class_1792 item) {
        p.setEquipped(class_1309.MAINHAND, new class_1799(item));
        p.startUsingItem();
        TestGame.tick(client, 40);
    }

    private void ticksToHealth(int ticks, float health) {
        TestGame.tick(client, ticks);
        assertEquals(health, p.method_6032());
    }

    @Test
    void heavyHitsAndFallsStackBleedingUpToTheCapAndTellTheClient() {
        start(true);
        // A 4-point zombie hit, a 10-point generic hit and 10-point hits of the four listed types
        // all add no stack.
        hit(class_8111.MOB_ATTACK, zombie, 4.0F);
        hit(class_8111.GENERIC, null, 10.0F);
        for (var denied : java.util.List.of(class_8111.field_42342, class_8111.field_42337, class_8111.field_42343, ModDamageTypes.BLEEDING)) {
            hit(denied, zombie, 10.0F);
        }
        class_1282 fall = p.method_48923().create(class_8111.field_42345, null);
        p.method_6033(20.0F);
        // A fall at 6.0 adds nothing; at 7.0 bleeding starts at amplifier 0, and the last packet
        // sent names "fall" as its source.
        p.method_5747(6.0F, 1.0F, fall);
        assertEquals(-1, amp());
        p.method_5747(7.0F, 1.0F, fall);
        assertEquals(0, amp());
        assertEquals(new BleedingSourceS2C("fall"), p.networkHandler.sent.get(p.networkHandler.sent.size() - 1));
        // A 6-point player hit raises it to 1. Four 5-point zombie hits would reach 5 but stop at
        // 4, the default cap of five stacks counted from 0.
        hit(class_8111.PLAYER_ATTACK, client.method_1576().connect("Steve", null), 6.0F);
        assertEquals(1, amp());
        for (int i = 0; i < 4; i++) {
            hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        }
        assertEquals(4, amp());
        assertEquals(-1, p.method_6112(ModEffects.BLEEDING).getDuration());
    }

    @Test
    void noStackInAnInactiveWorldForZeroDamageOrADeadPlayer() {
        start(false);
        hit(class_8111.MOB_ATTACK, zombie, 10.0F);
        assertEquals(-1, amp());
        start(true);
        // With the threshold at 0 a zero-damage hit still adds nothing, and a 20-point zombie hit
        // (26 after the 1.3x) kills the player, who must end with no bleeding.
        TestGame.configure("bleeding.heavyHitThreshold", 0.0);
        hit(class_8111.MOB_ATTACK, zombie, 0.0F);
        hit(class_8111.MOB_ATTACK, zombie, 20.0F);
        assertTrue(p.method_29504());
        assertEquals(-1, amp());
    }

    @Test
    void bleedingHurtsOnIntervalTicksWithCappedScalingAndDebuffsFromAmplifierThree() {
        TestGame.configure("bleeding.intervalTicks", 10);
        start(true);
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        p.method_6033(20.0F);
        // 10 - age % 10 lands on the next interval tick; for example, age 23 gives 7 ticks to
        // reach 30. Amplifier 0 costs 2 health there, dealt with the bleeding damage type.
        ticksToHealth(10 - p.field_6012 % 10, 18.0F);
        assertTrue(p.method_6081().method_49708(ModDamageTypes.BLEEDING));
        assertEquals(0, amp());
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        p.method_6033(20.0F);
        // Amplifier 2 costs 8 per interval but brings no debuff yet.
        ticksToHealth(10, 12.0F);
        assertFalse(p.method_6059(class_1294.field_5911));
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        // At amplifier 4 each of five intervals still costs only 8, and the debuff then reads 40
        // ticks with a second effect beside it.
        for (int i = 0; i < 5; i++) {
            p.method_6033(20.0F);
            ticksToHealth(10, 12.0F);
        }
        assertEquals(40, p.method_6112(class_1294.field_5911).getDuration());
        assertTrue(p.method_6059(class_1294.field_5909));
    }

    @Test
    void milkAndRemoveEffectLeaveBleedingUnlessBleedingIsOff() {
        start(true);
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        // Milk clears this 600-tick effect yet leaves amplifier 1 bleeding, and direct removal is
        // refused and returns false.
        p.method_6092(new class_1293(class_1294.field_5911, 600, 0));
        use(class_1802.MILK_BUCKET);
        assertFalse(p.method_6059(class_1294.field_5911));
        assertEquals(1, amp());
        assertFalse(p.method_6016(ModEffects.BLEEDING));
        assertEquals(1, amp());
        // With bleeding disabled, milk clears it and direct removal succeeds.
        TestGame.configure("bleeding.enabled", false);
        use(class_1802.MILK_BUCKET);
        assertEquals(-1, amp());
        p.method_6092(new class_1293(ModEffects.BLEEDING, -1, 0));
        assertTrue(p.method_6016(ModEffects.BLEEDING));
    }

    @Test
    void heartyFoodOrATaggedItemStopsBleeding() {
        start(true);
        p.method_7344().setFoodLevel(2);
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        // Bread leaves amplifier 0 in place, cooked beef ends it, and a honey bottle ends a fresh
        // stack.
        use(class_1802.BREAD);
        assertEquals(0, amp());
        use(class_1802.COOKED_BEEF);
        assertEquals(-1, amp());
        hit(class_8111.MOB_ATTACK, zombie, 5.0F);
        use(class_1802.HONEY_BOTTLE);
        assertEquals(-1, amp());
    }

    @Test
    void fedPlayerRegeneratesOnlyOutsideAnActiveWorld() {
        for (boolean hardcore : new boolean[]{true, false}) {
            start(hardcore);
            p.method_6033(10.0F);
            p.method_6092(new class_1293(class_1294.field_5924, 100, 1));
            // From 10 health with this 100-tick effect, 160 ticks reach 16 outside hardcore, but
            // health stays at 10 in hardcore.
            ticksToHealth(160, hardcore ? 10.0F : 16.0F);
        }
        // With requireHardcore off, a non-hardcore world counts as active, so health stays at 10
        // even with no effect given.
        TestGame.configure("general.requireHardcore", false);
        start(false);
        p.method_6033(10.0F);
        ticksToHealth(160, 10.0F);
    }

    @Test
    void goldenApplesHealTheConfiguredAmountAndLeaveNoRegeneration() {
        start(true);
        p.method_6033(2.0F);
        use(class_1802.field_8463);
        use(class_1802.field_8367);
        assertFalse(p.method_6059(class_1294.field_5924));
        // From health 2, both apples plus 100 ticks give exactly 18 and leave no regeneration
        // effect.
        ticksToHealth(100, 18.0F);
        TestGame.configure("healing.goldenAppleHeal", 0.0);
        use(class_1802.field_8463);
        assertFalse(p.method_6059(class_1294.field_5924));
        assertEquals(18.0F, p.method_6032());
    }

    @Test
    void instantHealthHealsTheConfiguredAmountInHardcore() {
        for (boolean hardcore : new boolean[]{true, false}) {
            start(hardcore);
            p.method_6033(2.0F);
            // The potion heals 12 in hardcore (2 to 14) and 4 elsewhere (2 to 6); the effect added
            // directly heals the same 12 after one tick.
            use(class_1802.HEALING_POTION);
            assertEquals(hardcore ? 14.0F : 6.0F, p.method_6032());
        }
        start(true);
        p.method_6033(2.0F);
        p.method_6092(new class_1293(class_1294.INSTANT_HEALTH, 1, 0));
        ticksToHealth(1, 14.0F);
    }

    @Test
    void starvationHurtsAtFoodZeroOnIntervalTicksUnlessInvulnerable() {
        start(true);
        p.method_7344().setFoodLevel(0);
        // 200 - age % 200 reaches the next starvation tick, where food 0 costs 2 health of the
        // asserted type.
        ticksToHealth(200 - p.field_6012 % 200, 18.0F);
        assertTrue(p.method_6081().method_49708(class_8111.field_42343));
        // Food 1 stops the damage for a full interval, and so does the invulnerable flag at food
        // 0.
        p.method_7344().setFoodLevel(1);
        ticksToHealth(200, 18.0F);
        p.method_7344().setFoodLevel(0);
        p.method_31549().field_7480 = true;
        ticksToHealth(200, 18.0F);
    }

    @Test
    void damageExhaustionIsMultipliedOnlyInAnActiveWorld() {
        for (boolean hardcore : new boolean[]{true, false}) {
            start(hardcore);
            // A 1-point hit adds 0.1 exhaustion normally and 0.125 in hardcore, a 1.25x factor;
            // the null attacker keeps the 1.3x mob scaling out.
            hit(class_8111.MOB_ATTACK, null, 1.0F);
            assertEquals(hardcore ? 0.125F : 0.1F, p.method_7344().getExhaustion(), 1.0E-6F);
        }
    }
}
