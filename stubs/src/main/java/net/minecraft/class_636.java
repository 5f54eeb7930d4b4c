package net.minecraft;

/** Stand-in for Minecraft 1.21.1 ClientPlayerInteractionManager: the player's game mode on the client. */
public class class_636 {
    private class_1934 gameMode = class_1934.field_9215;

    public class_1934 method_2920() {
        return gameMode;
    }

    public void setGameMode(class_1934 gameMode) {
        this.gameMode = gameMode;
    }
}
