package net.minecraft;

/** Stand-in for Minecraft 1.21.1 PlayerInventory: 36 main slots, 4 armour slots, offhand at 40. */
public class class_1661 extends class_1277 {
    public int field_7545;

    public class_1661() {
        super(41);
    }
}
