package net.minecraft;

/** Stand-in for Minecraft 1.21.1 DamageType (message id and the exhaustion it causes). */
public record class_8110(String msgId, float exhaustion) {
}
