package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft 1.21.1 Random. */
public class class_5819 {
    private final Random random = new Random();

    public double method_43058() {
        return random.nextDouble();
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }
}
