package net.minecraft;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;

/**
 * Stand-in for Minecraft 1.21.1 CommandManager with a few of the game's commands: gamemode MODE
 * [PLAYER], kill and say TEXT.
 */
public class class_2170 {
    /** executeWithPrefix: what a typed command (with or without its slash) goes through. */
    public void run(class_2168 source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        method_9249(new ParseResults<>(new CommandContextBuilder<>(source), new StringReader(line)), line);
    }

    public void method_9249(ParseResults<class_2168> parse, String command) {
        class_2168 source = parse.getContext().getSource();
        String[] words = command.trim().split(" +");
        switch (words[0]) {
            case "gamemode" -> {
                class_1934 mode = words.length > 1 ? class_1934.byName(words[1]) : null;
                class_3222 target = words.length > 2 ? source.getServer().getPlayer(words[2])
                        : source.method_9228() instanceof class_3222 player ? player : null;
                if (mode == null || target == null) {
                    source.method_9213(class_2561.method_43470("Incorrect argument for command"));
                } else {
                    target.gameMode = mode;
                }
            }
            case "kill" -> {
                if (source.method_9228() instanceof class_1309 living) {
                    // The game's kill deals generic kill damage to the given targets, the source
                    // by default; here the source's health is just set to zero, with no death
                    // handling.
                    living.method_6033(0.0F);
                }
            }
            case "say" -> source.getServer().broadcast(class_2561.method_43470(command.trim().substring(3).trim()));
            default -> source.method_9213(class_2561.method_43470("Unknown or incomplete command"));
        }
    }
}
