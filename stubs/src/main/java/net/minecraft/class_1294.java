package net.minecraft;

/** Stand-in for Minecraft 1.21.1 StatusEffects: the effects the mod and the host use. */
public final class class_1294 {
    /**
     * Unlike the game's, these effects carry no attribute modifiers, so speed, slowness, strength
     * and weakness change no stats here.
     */
    public static final class_6880<class_1291> field_5904 = register("speed", new class_1291(class_4081.field_18271, 0x33EBFF));
    public static final class_6880<class_1291> field_5909 = register("slowness", new class_1291(class_4081.field_18272, 0x8BAFE0));
    public static final class_6880<class_1291> field_5910 = register("strength", new class_1291(class_4081.field_18271, 0xFFC700));
    public static final class_6880<class_1291> field_5911 = register("weakness", new class_1291(class_4081.field_18272, 0x484D48));
    /** Regeneration heals 1 every 50 >> amplifier ticks while health is below max. */
    public static final class_6880<class_1291> field_5924 = register("regeneration", new class_1291(class_4081.field_18271, 0xCD5CAB) {
        @Override
        public boolean method_5552(int duration, int amplifier) {
            int interval = 50 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }

        @Override
        public boolean method_5572(class_1309 entity, int amplifier) {
            if (entity.method_6032() < entity.method_6063()) {
                entity.method_6025(1.0F);
            }
            return true;
        }
    });
    public static final class_6880<class_1291> INSTANT_HEALTH = register("instant_health", new class_8632(class_4081.field_18271, 0xF82423));

    private class_1294() {
    }

    private static class_6880<class_1291> register(String path, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", path), effect);
    }
}
