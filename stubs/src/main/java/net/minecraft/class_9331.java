package net.minecraft;

/** Stand-in for Minecraft 1.21.1 ComponentType (a data component type). */
public final class class_9331<T> {
    private final String name;

    class_9331(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
