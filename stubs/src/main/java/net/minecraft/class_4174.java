package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.21.1 FoodComponent: nutrition, saturation and effects given when eaten. */
public record class_4174(int comp_2491, float saturation, List<class_1293> effects) {
}
