/*
 * Decides whether a parsed command from a player is refused before it runs, sending the player a
 * translated message and returning true when it is. Only the first word of the typed text is used:
 * kill is checked against its own rule first, then any root found in the configured block list.
 */
package com.alranor.events;

import com.alranor.config.ModConfig;
import com.alranor.util.HardcoreHelper;
import com.mojang.brigadier.ParseResults;

import java.util.Locale;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class CommandGuard {
    private CommandGuard() {
    }

    /**
     * Sources whose entity is not a server player, including those with no entity, are never
     * blocked.
     */
    public static boolean tryBlock(ParseResults<class_2168> parse) {
        class_2168 source = parse.getContext().getSource();
        if (!(source.method_9228() instanceof class_3222 player)) {
            return false;
        }
        String root = rootCommand(parse.getReader().getString());
        if (root.isEmpty()) {
            return false;
        }
        if ("kill".equals(root) && HardcoreHelper.killBlocked(player)) {
            source.method_9213(class_2561.method_43471("message.alranor.kill_disabled"));
            return true;
        }
        if (HardcoreHelper.commandsBlocked(player)
                && ModConfig.isCommandBlocked(root)) {
            source.method_9213(class_2561.method_43471("message.alranor.commands_disabled"));
            return true;
        }
        return false;
    }

    private static String rootCommand(String raw) {
        String trimmed = raw.trim();
        if (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        int space = trimmed.indexOf(' ');
        if (space >= 0) {
            trimmed = trimmed.substring(0, space);
        }
        return trimmed.toLowerCase(Locale.ROOT);
    }
}
