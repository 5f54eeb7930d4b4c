package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** Stand-in for Minecraft 1.21.1 BundleContentsComponent. */
public final class class_9276 {
    private final List<class_1799> stacks;

    public class_9276(List<class_1799> stacks) {
        this.stacks = new ArrayList<>(stacks);
    }

    public Stream<class_1799> method_59707() {
        return stacks.stream().map(class_1799::method_7972);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_9276 bundle && class_1799.listsEqual(stacks, bundle.stacks);
    }

    @Override
    public int hashCode() {
        // Hashes by the number of stacks only. The game hashes each stack's contents.
        return stacks.size();
    }
}
