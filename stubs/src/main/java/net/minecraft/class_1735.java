package net.minecraft;

/** Stand-in for Minecraft 1.21.1 Slot: one slot of an inventory inside a screen handler. */
public class class_1735 {
    final class_1263 inventory;
    final int index;

    public class_1735(class_1263 inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public class_1799 takeAll() {
        class_1799 stack = inventory.method_5438(index);
        inventory.method_5447(index, class_1799.field_8037);
        return stack;
    }

    public void method_7667(class_1657 player, class_1799 stack) {
    }
}
