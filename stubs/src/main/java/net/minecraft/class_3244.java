package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1 ServerPlayNetworkHandler: the server end of a player's connection.
 * client is the other end in this process, or null for a player whose client is not simulated;
 * sent records every payload sent to the player.
 */
public class class_3244 {
    public final class_3222 field_14140;
    public final class_634 client;
    public final List<class_8710> sent = new ArrayList<>();

    public class_3244(class_3222 player, class_634 client) {
        this.field_14140 = player;
        this.client = client;
    }
}
