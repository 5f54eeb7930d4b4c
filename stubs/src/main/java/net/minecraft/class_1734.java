package net.minecraft;

/** Stand-in for Minecraft 1.21.1 CraftingResultSlot: taking the result uses up one of each ingredient. */
public class class_1734 extends class_1735 {
    private final class_1263 input;

    public class_1734(class_1263 input, class_1263 result, int index) {
        super(result, index);
        this.input = input;
    }

    @Override
    public void method_7667(class_1657 player, class_1799 stack) {
        for (int slot = 0; slot < input.method_5439(); slot++) {
            input.method_5438(slot).method_7934(1);
        }
    }
}
