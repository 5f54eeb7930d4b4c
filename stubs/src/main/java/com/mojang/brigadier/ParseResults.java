package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;

/** Stand-in for Brigadier's ParseResults (not served): the parsed context and the command's reader. */
public class ParseResults<S> {
    private final CommandContextBuilder<S> context;
    private final StringReader reader;

    public ParseResults(CommandContextBuilder<S> context, StringReader reader) {
        this.context = context;
        this.reader = reader;
    }

    public CommandContextBuilder<S> getContext() {
        return context;
    }

    public StringReader getReader() {
        return reader;
    }
}
