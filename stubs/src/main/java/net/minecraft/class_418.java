package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1 DeathScreen: "Respawn" (or "Spectate world" when hardcore) and
 * "Title screen", inactive for the first 20 ticks.
 */
public class class_418 extends class_437 {
    private final boolean field_18974;
    private final List<class_4185> field_33809 = new ArrayList<>();
    private int ticksSinceDeath;

    /**
     * The death message and score are neither kept nor shown, where the game shows both under the
     * title.
     */
    public class_418(class_2561 message, boolean hardcore) {
        super(class_2561.method_43471(hardcore ? "deathScreen.title.hardcore" : "deathScreen.title"));
        this.field_18974 = hardcore;
    }

    @Override
    protected void method_25426() {
        ticksSinceDeath = 0;
        field_33809.clear();
        field_33809.add(method_37063(class_4185.method_46430(
                        class_2561.method_43471(field_18974 ? "deathScreen.spectate" : "deathScreen.respawn"),
                        button -> field_22787.respawn())
                .method_46434(field_22789 / 2 - 100, field_22790 / 4 + 72, 200, 20).method_46431()));
        // Leaves the world at once; outside hardcore the game first asks for confirmation.
        field_33809.add(method_37063(class_4185.method_46430(class_2561.method_43471("deathScreen.titleScreen"),
                        button -> field_22787.method_18099())
                .method_46434(field_22789 / 2 - 100, field_22790 / 4 + 96, 200, 20).method_46431()));
        field_33809.forEach(button -> button.field_22763 = false);
    }

    @Override
    public void tick() {
        if (++ticksSinceDeath == 20) {
            field_33809.forEach(button -> button.field_22763 = true);
        }
    }

    public List<class_4185> buttons() {
        return field_33809;
    }
}
