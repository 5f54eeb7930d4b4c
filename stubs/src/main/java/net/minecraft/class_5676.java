package net.minecraft;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/** Stand-in for Minecraft 1.21.1 CyclingButtonWidget: a press moves to the next value and reports it. */
public class class_5676<T> extends class_339 {
    private final class_2561 label;
    private final List<T> values;
    private final Function<T, class_2561> valueText;
    private final Consumer<T> onChange;
    private T value;

    public class_5676(int x, int y, int width, int height, class_2561 label, List<T> values, T initial,
                      Function<T, class_2561> valueText, Consumer<T> onChange) {
        super(x, y, width, height, label);
        this.label = label;
        this.values = values;
        this.valueText = valueText;
        this.onChange = onChange;
        method_32605(initial);
    }

    public T method_32603() {
        return value;
    }

    public void method_32605(T value) {
        this.value = value;
        method_25355(class_2561.method_43470(label.getString() + ": ").method_10852(valueText.apply(value)));
    }

    @Override
    public void method_25306() {
        // Always steps forward one value and wraps round. The game's CyclingButtonWidget steps
        // backwards when Shift is held.
        method_32605(values.get((values.indexOf(value) + 1) % values.size()));
        onChange.accept(value);
    }
}
