package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1 InstantHealthOrDamageStatusEffect (Mojang HealOrHarmMobEffect):
 * instant health heals 4 << amplifier, scaled by proximity for a splash.
 */
class class_8632 extends class_1289 {
    class_8632(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        entity.method_6025((float) Math.max(4 << amplifier, 0));
        return true;
    }

    @Override
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        target.method_6025((float) (int) (proximity * (double) (4 << amplifier) + 0.5));
    }
}
