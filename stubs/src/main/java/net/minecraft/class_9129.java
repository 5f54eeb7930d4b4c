package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for Minecraft 1.21.1 RegistryByteBuf: a byte buffer written, then read on the other side. */
public class class_9129 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    public class_9129() {
        this.in = null;
    }

    public class_9129(byte[] data) {
        this.in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public void writeBoolean(boolean value) {
        io(() -> {
            out.writeBoolean(value);
            return null;
        });
    }

    public void writeString(String value) {
        io(() -> {
            // Uses DataOutputStream's modified UTF-8 with a two-byte length. The game writes a
            // VarInt length followed by UTF-8 bytes, so these bytes do not match a real packet.
            out.writeUTF(value);
            return null;
        });
    }

    public boolean readBoolean() {
        return io(in::readBoolean);
    }

    public String readString() {
        return io(in::readUTF);
    }

    private interface Io<T> {
        T run() throws IOException;
    }

    private static <T> T io(Io<T> action) {
        try {
            return action.run();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
