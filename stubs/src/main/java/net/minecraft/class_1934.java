package net.minecraft;

/** Stand-in for Minecraft 1.21.1 GameMode. */
public enum class_1934 {
    field_9215("survival"),
    field_9220("creative"),
    field_9216("adventure"),
    field_9219("spectator");

    public final String id;

    class_1934(String id) {
        this.id = id;
    }

    /** Host-side: the mode named in a command ("survival", "creative", "adventure", "spectator"). */
    public static class_1934 byName(String name) {
        for (class_1934 mode : values()) {
            if (mode.id.equals(name)) {
                return mode;
            }
        }
        return null;
    }
}
