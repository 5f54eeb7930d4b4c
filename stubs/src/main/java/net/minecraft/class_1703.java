package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.21.1 ScreenHandler: slots and the stack carried on the cursor. */
public class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;

    public class_1799 method_34255() {
        return cursor;
    }

    public void method_34254(class_1799 stack) {
        cursor = stack;
    }

    /** A click on a slot with an empty cursor: the slot's stack is taken onto the cursor. */
    public void pickup(int slotIndex, class_1657 player) {
        class_1735 slot = slots.get(slotIndex);
        class_1799 taken = slot.takeAll();
        slot.method_7667(player, taken);
        method_34254(taken);
    }
}
