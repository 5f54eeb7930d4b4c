package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.21.1 LivingEntity: health and death (with the last damage source), fall
 * damage, status effects ticking each tick, the totem of undying, equipment (0 main hand, 1
 * offhand, 2..5 feet..head) and item use that ends in completeUsingItem.
 */
public class class_1309 extends class_1297 {
    public static final int MAINHAND = 0;
    public static final int OFFHAND = 1;
    public static final int HEAD = 5;

    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final class_1799[] equipment = new class_1799[6];
    private float health;
    private class_1282 lastDamageSource;
    private class_1799 useItem = class_1799.field_8037;
    private int useTicksLeft;

    public class_1309(class_1937 world) {
        super(world);
        attributes.put(class_5134.field_23716, new class_1324(class_5134.field_23716.comp_349().fallback()));
        health = method_6063();
        java.util.Arrays.fill(equipment, class_1799.field_8037);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1293 effect : List.copyOf(effects.values())) {
            if (!effect.tick(this)) {
                effects.remove(effect.method_5579(), effect);
            }
        }
        if (!useItem.method_7960() && --useTicksLeft <= 0) {
            method_6040();
        }
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).getValue();
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public void method_6025(float amount) {
        if (health > 0.0F) {
            method_6033(health + amount);
        }
    }

    /** Damage lands on the server on a living entity; lethal damage is survived only through a totem. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike the game, armour, resistance and the hurt cooldown are skipped: the full amount
        // comes off health, and reaching zero only tries the totem, with no death handling.
        if (method_37908().method_8608() || method_29504()) {
            return false;
        }
        method_6033(health - amount);
        lastDamageSource = source;
        if (method_29504()) {
            method_6095(source);
        }
        return true;
    }

    public class_1282 method_6081() {
        return lastDamageSource;
    }

    /** causeFallDamage: as in the game, ceil((distance - 3) * multiplier) when that is above 0. */
    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
        // The game takes the safe distance from an attribute plus jump boost; here it is fixed at
        // 3, so a 5.5 fall at multiplier 1 gives ceil(2.5) = 3.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && method_5643(source, damage);
    }

    /**
     * The game's totem cannot stop some sources, such as falling out of the world, and also gives
     * absorption and fire resistance; here any source is survived with only the one effect below.
     */
    private boolean method_6095(class_1282 source) {
        for (int hand : new int[]{MAINHAND, OFFHAND}) {
            class_1799 stack = getEquipped(hand);
            if (stack.method_31574(class_1802.field_8288)) {
                stack.method_7934(1);
                method_6033(1.0F);
                method_6012();
                method_6092(new class_1293(class_1294.field_5924, 900, 1));
                return true;
            }
        }
        return false;
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 existing = effects.get(effect.method_5579());
        if (existing == null) {
            effects.put(effect.method_5579(), effect);
            return true;
        }
        return existing.update(effect);
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    public boolean method_6012() {
        if (method_37908().method_8608() || effects.isEmpty()) {
            return false;
        }
        effects.clear();
        return true;
    }

    /** Host-side: the effects as the game's effect packets hand them to the client's copy of an entity. */
    public void syncEffects(Collection<class_1293> source) {
        effects.clear();
        source.forEach(effect -> effects.put(effect.method_5579(), new class_1293(effect)));
    }

    public class_1799 getEquipped(int slot) {
        return equipment[slot];
    }

    public void setEquipped(int slot, class_1799 stack) {
        equipment[slot] = stack;
    }

    /** Starts using the main hand item; its use completes after the item's use time in ticks. */
    public void startUsingItem() {
        useItem = getEquipped(MAINHAND);
        useTicksLeft = useItem.method_7909().useTicks;
    }

    protected void method_6040() {
        class_1799 used = useItem;
        useItem = class_1799.field_8037;
        class_1799 result = used.method_7910(method_37908(), this);
        if (result != used) {
            setEquipped(MAINHAND, result);
        }
    }
}
