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
        io(() -> out.writeBoolean(value));
    }

    public void writeString(String value) {
        io(() -> out.writeUTF(value));
    }

    public boolean readBoolean() {
        try {
            return in.readBoolean();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    public String readString() {
        try {
            return in.readUTF();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void io(Write write) {
        try {
            write.run();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
