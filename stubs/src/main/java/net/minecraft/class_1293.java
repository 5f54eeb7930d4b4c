package net.minecraft;

/** Stand-in for Minecraft 1.21.1 StatusEffectInstance. A duration of -1 never runs out. */
public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1293 other) {
        this(other.type, other.duration, other.amplifier);
    }

    public int method_5578() {
        return amplifier;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    /** As in the game: a higher amplifier, or the same one lasting longer, takes over. */
    boolean update(class_1293 other) {
        boolean longer = duration != -1 && (other.duration == -1 || other.duration > duration);
        if (other.amplifier > amplifier || other.amplifier == amplifier && longer) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        return false;
    }

    /** One tick of the effect; false once it has run out. */
    boolean tick(class_1309 entity) {
        if (duration == 0) {
            return false;
        }
        if (type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(entity, amplifier)) {
            return false;
        }
        if (duration > 0) {
            duration--;
        }
        return duration != 0;
    }
}
