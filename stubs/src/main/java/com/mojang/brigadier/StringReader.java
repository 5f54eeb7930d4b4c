package com.mojang.brigadier;

/** Stand-in for Brigadier's StringReader (not served): the command text. */
public class StringReader {
    private final String string;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
