package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.21.1 Items: the items the mod checks and the ones the host's players use. */
public final class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792(null, 0));
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(null, 0));
    /**
     * The game's golden apple also gives absorption, and the enchanted one also resistance, fire
     * resistance and stronger absorption; here only the listed effect is given.
     */
    public static final class_1792 field_8463 = register("golden_apple", new class_1792(
            new class_4174(4, 9.6F, List.of(new class_1293(class_1294.field_5924, 100, 1))), 32));
    public static final class_1792 field_8367 = register("enchanted_golden_apple", new class_1792(
            new class_4174(4, 9.6F, List.of(new class_1293(class_1294.field_5924, 400, 1))), 32));
    public static final class_1792 BREAD = register("bread", new class_1792(new class_4174(5, 6.0F, List.of()), 32));
    public static final class_1792 COOKED_BEEF = register("cooked_beef", new class_1792(new class_4174(8, 12.8F, List.of()), 32));
    public static final class_1792 HONEY_BOTTLE = register("honey_bottle", new class_1792(new class_4174(6, 1.2F, List.of()), 40));
    /** A potion of healing: drinking it applies instant health, as the game's potion item does. */
    public static final class_1792 HEALING_POTION = register("potion", new class_1792(null, 32) {
        @Override
        public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            class_1294.INSTANT_HEALTH.comp_349().method_5564(user, user, user, 0, 1.0);
            stack.method_7934(1);
            return stack;
        }
    });
    public static final class_1792 MILK_BUCKET = register("milk_bucket", new class_1792(null, 32) {
        @Override
        public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            // The game hands back an empty bucket here, and a glass bottle for the potion; this
            // stub returns the drained stack instead.
            user.method_6012();
            stack.method_7934(1);
            return stack;
        }
    });
    public static final class_1792 SHULKER_BOX = register("shulker_box", new class_1792(null, 0));
    public static final class_1792 BUNDLE = register("bundle", new class_1792(null, 0));
    public static final class_1792 IRON_HELMET = register("iron_helmet", new class_1792(null, 0));
    public static final class_1792 DIAMOND = register("diamond", new class_1792(null, 0));
    public static final class_1792 EMERALD = register("emerald", new class_1792(null, 0));

    private class_1802() {
    }

    private static class_1792 register(String path, class_1792 item) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        item.setId(id);
        class_2378.method_47985(class_7923.ITEM, id, item);
        return item;
    }
}
