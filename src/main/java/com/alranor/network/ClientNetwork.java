/*
 * Wires the client side of networking: the three server-to-client payloads go to
 * ClientPayloadHandler, and sendAck answers the intro.
 */
package com.alranor.network;

import com.alranor.client.ClientPayloadHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientNetwork {

    private ClientNetwork() {
    }

    public static void register() {
        // Each handler is deferred through execute onto the client's task queue rather than run
        // inside the receiver.
        ClientPlayNetworking.registerGlobalReceiver(ShowIntroS2C.TYPE, (payload, context) ->
            context.client().execute(ClientPayloadHandler::showIntro));

        ClientPlayNetworking.registerGlobalReceiver(ConfigSyncS2C.TYPE, (payload, context) ->
            context.client().execute(() -> ClientPayloadHandler.syncConfig(payload)));

        ClientPlayNetworking.registerGlobalReceiver(BleedingSourceS2C.TYPE, (payload, context) ->
            context.client().execute(() -> ClientPayloadHandler.bleedingSource(payload.source())));
    }

    /**
     * The server-side receiver in ModNetwork turns this empty payload into a seen mark for the
     * sender.
     */
    public static void sendAck() {
        ClientPlayNetworking.send(new AckIntroC2S());
    }
}
