package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1 MerchantEntity: offers are filled from its item listings on first
 * use, or set from a save.
 */
public class class_3988 extends class_1308 {
    public class_3853.class_1652[] listings = new class_3853.class_1652[0];
    private class_1916 offers;

    public class_3988(class_1937 world) {
        super(world);
    }

    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            // Every listing is offered; the game leaves filling to each merchant type, and a
            // villager takes two listings per level.
            method_19170(offers, listings, listings.length);
        }
        return offers;
    }

    public void setOffers(class_1916 offers) {
        this.offers = offers;
    }

    protected void method_19170(class_1916 offers, class_3853.class_1652[] listings, int maxToAdd) {
        List<class_3853.class_1652> pool = new ArrayList<>(List.of(listings));
        for (int added = 0; added < maxToAdd && !pool.isEmpty(); ) {
            class_1914 offer = pool.remove(method_59922().method_43048(pool.size())).method_7246(this, method_59922());
            if (offer != null) {
                offers.add(offer);
                added++;
            }
        }
    }
}
