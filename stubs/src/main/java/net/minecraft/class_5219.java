package net.minecraft;

/** Stand-in for Minecraft 1.21.1 SaveProperties: the world's name, hardcore flag and cheats flag. */
public class class_5219 implements class_5217 {
    private final String name;
    private final boolean hardcore;
    public boolean allowCommands;

    public class_5219(String name, boolean hardcore) {
        this.name = name;
        this.hardcore = hardcore;
    }

    public String method_150() {
        return name;
    }

    @Override
    public boolean method_152() {
        return hardcore;
    }
}
