/*
 * Never strikes, burns or despawns, unlike the game's lightning.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1 LightningEntity. */
public class class_1538 extends class_1297 {
    private class_3222 channeler;

    public class_1538(class_1937 world) {
        super(world);
    }

    public void method_6961(class_3222 channeler) {
        this.channeler = channeler;
    }
}
