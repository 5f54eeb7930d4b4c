/*
 * Hooks entity loading on the server so that each loaded entity is passed first to the totem
 * cleanup and then to the mob health buff.
 */
package com.alranor.events;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public final class HardcoreEvents {
    private HardcoreEvents() {
    }

    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            TotemHandler.onJoin(entity);
            MobBuffHandler.onJoin(entity);
        });
    }
}
