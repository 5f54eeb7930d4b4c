package net.minecraft;

/** Stand-in for Minecraft 1.21.1 PacketCodecs: the codecs the mod's payloads use. */
public final class class_9135 {
    public static final class_9139<class_9129, Boolean> field_48547 = class_9139.of(class_9129::readBoolean, class_9129::writeBoolean);
    public static final class_9139<class_9129, String> field_48554 = class_9139.of(class_9129::readString, class_9129::writeString);

    private class_9135() {
    }
}
