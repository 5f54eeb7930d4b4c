package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1 PlayerEntity: inventory (hands are the selected slot and slot
 * 40), ender chest, abilities, hunger with exhaustion, and the open screen handler.
 */
public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1730 enderChest = new class_1730();
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    public class_1703 field_7512 = new class_1703();

    public class_1657(class_1937 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().method_8608()) {
            hungerManager.method_7588(this);
        }
    }

    /** Damage taken costs the damage type's exhaustion, as in the game. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike the game, damage is neither blocked by invulnerable abilities nor scaled by
        // difficulty before it lands.
        boolean hurt = super.method_5643(source, amount);
        if (hurt) {
            method_7322(source.type().exhaustion());
        }
        return hurt;
    }

    public void method_7322(float exhaustion) {
        if (!abilities.field_7480 && !method_37908().method_8608()) {
            hungerManager.method_7583(exhaustion);
        }
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1730 method_7274() {
        return enderChest;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    @Override
    public class_1799 getEquipped(int slot) {
        return slot > OFFHAND ? super.getEquipped(slot) : inventory.method_5438(slot == MAINHAND ? inventory.field_7545 : 40);
    }

    @Override
    public void setEquipped(int slot, class_1799 stack) {
        if (slot > OFFHAND) {
            super.setEquipped(slot, stack);
        } else {
            inventory.method_5447(slot == MAINHAND ? inventory.field_7545 : 40, stack);
        }
    }
}
