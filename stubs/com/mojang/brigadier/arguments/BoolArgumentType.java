// Заглушка Brigadier.
package com.mojang.brigadier.arguments;

import java.util.Deque;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {

    public static BoolArgumentType bool() { return new BoolArgumentType(); }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    @Override
    public Boolean parse(Deque<String> words) throws CommandSyntaxException {
        String word = words.pop();
        if (!word.equals("true") && !word.equals("false")) throw new CommandSyntaxException("Ожидалось true или false: " + word);
        return word.equals("true");
    }
}
