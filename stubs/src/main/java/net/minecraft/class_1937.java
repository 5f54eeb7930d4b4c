package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Minecraft 1.21.1 World: properties, dimension, time of day, thunder, the solid
 * blocks that hide the sky, and its entities, ticked each world tick.
 */
public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    private final class_5219 properties;
    private final class_2874 dimension;
    private final boolean isClient;
    private final class_5455 registries = new class_5455();
    private final class_8109 damageSources = new class_8109(registries);
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public long timeOfDay;
    public boolean thundering;

    public class_1937(class_5219 properties, class_2874 dimension, boolean isClient) {
        this.properties = properties;
        this.dimension = dimension;
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_5217 method_8401() {
        return properties;
    }

    public class_2874 method_8597() {
        return dimension;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    /** Day is the first 13000 ticks of each 24000 in a dimension with skylight. */
    public boolean method_8530() {
        // The game judges day from ambient darkness, which rain and thunder also raise; here only
        // the time of day and skylight count.
        return dimension.comp_642() && timeOfDay % 24000L < 13000L;
    }

    public boolean method_8546() {
        return thundering;
    }

    public boolean method_8311(class_2338 pos) {
        return solidBlocks.stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() > pos.y());
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public void tick() {
        timeOfDay++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::isRemoved);
    }
}
