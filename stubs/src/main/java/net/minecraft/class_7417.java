package net.minecraft;

/** Stand-in for Minecraft 1.21.1 TextContent, with the plain literal content. */
public interface class_7417 {
    String resolve();

    record Literal(String text) implements class_7417 {
        @Override
        public String resolve() {
            return text;
        }
    }
}
