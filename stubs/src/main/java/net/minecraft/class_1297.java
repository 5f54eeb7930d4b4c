package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft 1.21.1 Entity: world, position, age and fluid state. */
public class class_1297 {
    public int field_6012;
    private final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    private double x;
    private double y;
    private double z;
    private boolean removed;
    public boolean touchingWater;
    public boolean inLava;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * The game's entity tick also runs the base tick, such as fire and fluid checks; this stub
     * only advances the age, and the water and lava flags change only when set by hand.
     */
    public void method_5773() {
        field_6012++;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_5771() {
        return inLava;
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }
}
