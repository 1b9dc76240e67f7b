// Заглушка Brigadier.
package com.mojang.brigadier.builder;

import java.util.Deque;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Brigadier parses arguments from a StringReader; this stub takes them from a word deque.
 */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final ArgumentType<T> type;

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        super(name);
        this.type = type;
    }

    @Override
    protected Object parse(Deque<String> words) throws CommandSyntaxException { return type.parse(words); }
}
