package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1 ClientPlayNetworkHandler: the client end of the connection, linked
 * to the player on the integrated server.
 */
public class class_634 {
    private final class_310 client;
    public class_3222 serverPlayer;

    public class_634(class_310 client) {
        this.client = client;
    }

    public class_310 client() {
        return client;
    }

    /** The game's health, effect and game mode packets: the server player's state copied to the client's player. */
    public void syncPlayer(class_3222 player) {
        if (client.field_1724 != null) {
            client.field_1724.method_6033(player.method_6032());
            client.field_1724.syncEffects(player.method_6026());
            client.field_1761.setGameMode(player.gameMode);
        }
    }
}
