package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1 HungerManager: food level, saturation and exhaustion; a fed
 * player (food 18+) below max health heals 1 every 80 ticks, which adds exhaustion here, not through
 * the player's causeFoodExhaustion.
 */
public class class_1702 {
    private int foodLevel = 20;
    private float saturation = 5.0F;
    private float exhaustion;
    private int timer;

    public int method_7586() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getExhaustion() {
        return exhaustion;
    }

    public void method_7583(float amount) {
        exhaustion = Math.min(exhaustion + amount, 40.0F);
    }

    public void eat(class_4174 food) {
        foodLevel = Math.min(foodLevel + food.comp_2491(), 20);
        saturation = Math.min(saturation + food.saturation(), foodLevel);
    }

    public void method_7588(class_1657 player) {
        if (exhaustion > 4.0F) {
            exhaustion -= 4.0F;
            if (saturation > 0.0F) {
                saturation = Math.max(saturation - 1.0F, 0.0F);
            } else {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }
        if (foodLevel >= 18 && player.method_6032() < player.method_6063()) {
            if (++timer >= 80) {
                player.method_6025(1.0F);
                method_7583(6.0F);
                timer = 0;
            }
        } else {
            timer = 0;
        }
    }
}
