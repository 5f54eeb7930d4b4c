package net.minecraft;

/** Stand-in for Minecraft 1.21.1 MobEntity: spawn finalisation with its default equipment. */
public class class_1308 extends class_1309 {
    public class_1308(class_1937 world) {
        super(world);
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
        method_5964(method_59922(), difficulty);
        return data;
    }

    /** As in the game, armour comes with chance 0.15 times the difficulty's special multiplier. */
    protected void method_5964(class_5819 random, class_1266 difficulty) {
        if (random.method_43057() < 0.15F * difficulty.specialMultiplier()) {
            setEquipped(HEAD, new class_1799(class_1802.IRON_HELMET));
        }
    }
}
