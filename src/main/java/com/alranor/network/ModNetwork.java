package com.alranor.network;

import com.alranor.events.IntroHandler;
import com.alranor.world.IntroSeenSavedData;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

/** Registers payload codecs and server-side receivers. */
public final class ModNetwork {

    private ModNetwork() {
    }

    /**
     * Payload types are registered first, so the receivers and sends below refer to known types.
     */
    public static void register() {
        // Payload types
        PayloadTypeRegistry.playS2C().register(ShowIntroS2C.TYPE, ShowIntroS2C.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(ConfigSyncS2C.TYPE, ConfigSyncS2C.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(BleedingSourceS2C.TYPE, BleedingSourceS2C.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(AckIntroC2S.TYPE, AckIntroC2S.STREAM_CODEC);

        // Server receiver: client acknowledged the intro -> mark this player as seen
        ServerPlayNetworking.registerGlobalReceiver(AckIntroC2S.TYPE, (payload, context) -> {
            // The sender is captured here so the deferred task below acts on the same player.
            class_3222 player = context.player();
            // Saved data is changed only inside this server task, never inline in the receiver.
            context.server().execute(() -> {
                // When the player has no server, the acknowledgement is dropped and nothing is
                // recorded.
                if (player.field_13995 != null) {
                    IntroSeenSavedData.get(player.field_13995).markSeen(player.method_5667());
                }
            });
        });

        // Join handler delegates to IntroHandler
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
            IntroHandler.onLogin(handler.field_14140));
    }

    /** Helper to send a payload to one player on the server. */
    public static void sendToPlayer(class_3222 player, class_8710 payload) {
        ServerPlayNetworking.send(player, payload);
    }
}
