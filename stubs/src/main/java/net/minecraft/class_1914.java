/*
 * Offers here keep no uses, limits or price changes, unlike the game's.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1 TradeOffer: two costs and a result. */
public class class_1914 {
    private final class_1799 firstBuy;
    private final class_1799 secondBuy;
    private final class_1799 sell;

    public class_1914(class_1799 firstBuy, class_1799 secondBuy, class_1799 sell) {
        this.firstBuy = firstBuy;
        this.secondBuy = secondBuy;
        this.sell = sell;
    }

    public class_1799 method_19272() {
        return firstBuy;
    }

    public class_1799 method_8247() {
        return secondBuy;
    }

    public class_1799 method_8250() {
        return sell;
    }
}
