// Заглушка Brigadier.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    /** Литерал с занятым именем сливается с прежним узлом, у того остаётся свой requires. */
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public LiteralArgumentBuilder<S> getRoot() { return root; }

    /**
     * Splits on spaces only, whereas Brigadier parses with a StringReader.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        return root.execute(new ArrayDeque<>(List.of(input.trim().split(" +"))), source, new HashMap<>());
    }
}
