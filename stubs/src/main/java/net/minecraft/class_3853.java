package net.minecraft;

/** Stand-in for Minecraft 1.21.1 TradeOffers and its Factory (an item listing). */
public final class class_3853 {
    private class_3853() {
    }

    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}
