package net.minecraft;

/** Stand-in for Minecraft 1.21.1 Item: a plain item, or food that is eaten when its use finishes. */
public class class_1792 {
    final class_4174 food;
    final int useTicks;
    private class_2960 id;

    public class_1792(class_4174 food, int useTicks) {
        this.food = food;
        this.useTicks = useTicks;
    }

    public class_2960 id() {
        return id;
    }

    void setId(class_2960 id) {
        this.id = id;
    }

    /** finishUsing: food feeds a player, gives its effects and is used up. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_4174 eaten = stack.method_57824(class_9334.field_50075);
        if (eaten != null) {
            if (user instanceof class_1657 player) {
                player.method_7344().eat(eaten);
            }
            eaten.effects().forEach(effect -> user.method_6092(new class_1293(effect)));
            stack.method_7934(1);
        }
        return stack;
    }
}
