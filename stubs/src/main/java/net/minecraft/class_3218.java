package net.minecraft;

import java.nio.file.Path;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

/**
 * Stand-in for Minecraft 1.21.1 ServerWorld: its saved data, and entities added to it fire
 * Fabric API's ENTITY_LOAD (as Fabric does for spawned and loaded entities).
 */
public class class_3218 extends class_1937 implements class_5425 {
    private final class_26 persistentStateManager;

    public class_3218(class_5219 properties, class_2874 dimension, Path dataDirectory) {
        super(properties, dimension, false);
        this.persistentStateManager = new class_26(dataDirectory, method_30349());
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return !entity.isRemoved();
    }
}
