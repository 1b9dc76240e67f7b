// Заглушка Brigadier.
package com.mojang.brigadier.arguments;

import java.util.Deque;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Parses whole words, unlike Brigadier, which reads from a StringReader.
     */
    T parse(Deque<String> words) throws CommandSyntaxException;
}
