package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ServerPlayNetworking: server receivers, and sending to a player's client. */
public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        // Fabric writes to the player's connection; here the decoded copy is added to the
        // handler's sent list and, if a client is attached, handed to it at once.
        class_8710 received = PayloadTypeRegistry.playS2C().transmit(payload);
        player.networkHandler.sent.add(received);
        if (player.networkHandler.client != null) {
            ClientPlayNetworking.receive(player.networkHandler.client.client(), received);
        }
    }

    /** A payload from the player's client arrives on the server. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, new Context() {
                @Override
                public class_3222 player() {
                    return player;
                }

                @Override
                public MinecraftServer server() {
                    return player.field_13995;
                }
            });
        }
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_3222 player();

        MinecraftServer server();
    }
}
