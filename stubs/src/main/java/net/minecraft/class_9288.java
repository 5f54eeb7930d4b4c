package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** Stand-in for Minecraft 1.21.1 ContainerComponent (shulker box contents); slots keep their places. */
public final class class_9288 {
    private final List<class_1799> stacks;

    private class_9288(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public static class_9288 method_57493(List<class_1799> stacks) {
        // Copies every slot, trailing empty ones included. The game's fromStacks trims those off.
        List<class_1799> copies = new ArrayList<>();
        stacks.forEach(stack -> copies.add(stack.method_7972()));
        return new class_9288(copies);
    }

    public Stream<class_1799> method_57489() {
        return stacks.stream().map(class_1799::method_7972);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_9288 container && class_1799.listsEqual(stacks, container.stacks);
    }

    @Override
    public int hashCode() {
        return stacks.size();
    }
}
