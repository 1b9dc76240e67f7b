// Заглушка Brigadier.
package com.mojang.brigadier.builder;

import java.util.Deque;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {

    public LiteralArgumentBuilder(String literal) { super(literal); }

    @Override
    protected Object parse(Deque<String> words) throws CommandSyntaxException {
        if (!words.pop().equals(name)) throw new CommandSyntaxException(UNKNOWN);
        return name;
    }
}
