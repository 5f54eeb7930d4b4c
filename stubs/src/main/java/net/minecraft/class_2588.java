package net.minecraft;

import java.util.IllegalFormatException;
import java.util.Locale;

/** Stand-in for Minecraft 1.21.1 TranslatableTextContent: a key resolved through class_2477. */
public class class_2588 implements class_7417 {
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String method_11022() {
        return key;
    }

    @Override
    public String resolve() {
        String pattern = class_2477.translate(key);
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] instanceof class_5348 text ? text.getString() : String.valueOf(args[i]);
        }
        try {
            // String.format accepts any Java format, such as %d; the game parses only %s, %n$s and
            // %%, and otherwise shows the raw pattern.
            return String.format(Locale.ROOT, pattern, values);
        } catch (IllegalFormatException exception) {
            return pattern;
        }
    }
}
