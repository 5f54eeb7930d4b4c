/*
 * Removes the totem item, class_1802.field_8288, wherever the totem rule is on. Loaded item
 * entities holding it are discarded, crafted results are emptied, player inventories, the cursor
 * and ender chests are rewritten, and merchant offers involving it are dropped. sanitizeStack and
 * containsTotem both search container and bundle contents recursively, so copies nested at any
 * depth are found. Slots are written only when the sanitized stack differs from the current one.
 */
package com.alranor.events;

import com.alranor.util.HardcoreHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3988;
import net.minecraft.class_9276;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public final class TotemHandler {
    private TotemHandler() {
    }

    public static boolean shouldBlockTotem(class_1297 entity) {
        return HardcoreHelper.totemDisabled(entity);
    }

    /**
     * Item entities are only checked and discarded. Every other loaded entity is passed to
     * stripMerchantOffers, which ignores non-merchants.
     */
    public static void onJoin(class_1297 entity) {
        if (entity.method_37908().method_8608()) {
            return;
        }
        if (!HardcoreHelper.totemDisabled(entity.method_37908())) {
            return;
        }
        if (entity instanceof class_1542 itemEntity) {
            if (containsTotem(itemEntity.method_6983())) {
                itemEntity.method_31472();
            }
            return;
        }
        stripMerchantOffers(entity);
    }

    public static void onCrafted(class_1657 player, class_1799 crafted) {
        // Setting the count to 0 empties the crafted stack itself rather than swapping in another,
        // so any holder of this reference sees it emptied.
        if (crafted.method_31574(class_1802.field_8288) && HardcoreHelper.totemDisabled(player)) {
            crafted.method_7939(0);
        }
    }

    /**
     * Cleans only the slot at field_7545 and the offhand, a smaller sweep than stripPlayer.
     */
    public static void stripHands(class_1657 player) {
        if (player.method_37908().method_8608()) {
            return;
        }
        if (!HardcoreHelper.totemDisabled(player)) {
            return;
        }
        class_1661 inventory = player.method_31548();
        replaceSlot(inventory, inventory.field_7545);
        // 40 is the offhand slot
        replaceSlot(inventory, 40);
    }

    public static void stripPlayer(class_1657 player) {
        if (player.method_37908().method_8608()) {
            return;
        }
        if (!HardcoreHelper.totemDisabled(player)) {
            return;
        }

        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            replaceSlot(inventory, slot);
        }

        // The cursor stack is not in the player inventory, so it is cleaned separately.
        class_1799 carried = player.field_7512.method_34255();
        class_1799 cleanedCarried = sanitizeStack(carried);
        if (!class_1799.method_7973(carried, cleanedCarried)) {
            player.field_7512.method_34254(cleanedCarried);
        }

        // Sweeps the ender chest slot by slot, the same way as the main inventory.
        for (int slot = 0; slot < player.method_7274().method_5439(); slot++) {
            replaceSlot(player.method_7274(), slot);
        }
    }

    public static void stripMerchantOffers(class_1297 entity) {
        if (!(entity instanceof class_3988 merchant)) {
            return;
        }
        if (merchant.method_37908().method_8608()) {
            return;
        }
        if (!HardcoreHelper.totemDisabled(merchant)) {
            return;
        }
        stripOffers(merchant.method_8264(), merchant);
    }

    /**
     * Can be given an offer list directly. Null or empty lists and client-side calls are ignored,
     * and removeIf drops every offer whose stacks hold the totem.
     */
    public static void stripOffers(class_1916 offers, class_1297 merchant) {
        if (offers == null) {
            return;
        }
        if (merchant.method_37908().method_8608()) {
            return;
        }
        if (!HardcoreHelper.totemDisabled(merchant)) {
            return;
        }
        if (offers.isEmpty()) {
            return;
        }
        offers.removeIf(TotemHandler::isTotemOffer);
    }

    /**
     * An offer counts if any of its three stacks does, checked through containsTotem so that a
     * nested totem also disqualifies it.
     */
    private static boolean isTotemOffer(class_1914 offer) {
        return containsTotem(offer.method_8250())
                || containsTotem(offer.method_19272())
                || containsTotem(offer.method_8247());
    }

    /**
     * Writes back only when method_7973 reports a difference, so unchanged slots are never
     * reassigned.
     */
    private static void replaceSlot(class_1263 inventory, int slot) {
        class_1799 stack = inventory.method_5438(slot);
        class_1799 cleaned = sanitizeStack(stack);
        if (!class_1799.method_7973(stack, cleaned)) {
            inventory.method_5447(slot, cleaned);
        }
    }

    // Returns the stack with totems removed, including those nested in containers and bundles
    private static class_1799 sanitizeStack(class_1799 stack) {
        // An empty input is returned as it is, and a totem stack becomes the shared empty stack
        // constant.
        if (stack.method_7960()) {
            return stack;
        }
        if (stack.method_31574(class_1802.field_8288)) {
            return class_1799.field_8037;
        }

        class_1799 result = stack;
        class_9288 container = result.method_57824(class_9334.field_49622);
        if (container != null) {
            // A totem inside a container becomes an empty entry that is kept in the list, so the
            // remaining items keep their positions.
            List<class_1799> original = container.method_57489().toList();
            List<class_1799> cleaned = new ArrayList<>(original.size());
            boolean changed = false;
            for (class_1799 inner : original) {
                class_1799 sanitized = sanitizeStack(inner);
                if (!class_1799.method_7973(inner, sanitized)) {
                    changed = true;
                }
                cleaned.add(sanitized);
            }
            if (changed) {
                // The stack is copied before the component is set, so the input stays unmodified
                // and callers can detect the change with method_7973.
                result = result.method_7972();
                result.method_57379(class_9334.field_49622, class_9288.method_57493(cleaned));
            }
        }

        // Reads from result, which may already be the copy made for the container, so both changes
        // land on one stack.
        class_9276 bundle = result.method_57824(class_9334.field_49650);
        if (bundle != null) {
            List<class_1799> cleaned = new ArrayList<>();
            boolean changed = false;
            for (class_1799 inner : bundle.method_59707().toList()) {
                class_1799 sanitized = sanitizeStack(inner);
                if (!class_1799.method_7973(inner, sanitized)) {
                    changed = true;
                }
                // Unlike container entries, empty results are dropped here, so the bundle shrinks
                // instead of holding empty entries.
                if (!sanitized.method_7960()) {
                    cleaned.add(sanitized);
                }
            }
            if (changed) {
                result = result.method_7972();
                result.method_57379(class_9334.field_49650, new class_9276(cleaned));
            }
        }

        return result;
    }

    /**
     * Read-only counterpart of sanitizeStack: it returns true at the first match at any nesting
     * depth and copies nothing.
     */
    private static boolean containsTotem(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        if (stack.method_31574(class_1802.field_8288)) {
            return true;
        }

        class_9288 container = stack.method_57824(class_9334.field_49622);
        if (container != null) {
            for (class_1799 inner : container.method_57489().toList()) {
                if (containsTotem(inner)) {
                    return true;
                }
            }
        }

        class_9276 bundle = stack.method_57824(class_9334.field_49650);
        if (bundle != null) {
            for (class_1799 inner : bundle.method_59707().toList()) {
                if (containsTotem(inner)) {
                    return true;
                }
            }
        }

        return false;
    }
}
