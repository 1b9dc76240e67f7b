// Заглушка Brigadier.
package com.mojang.brigadier.arguments;

import java.util.Deque;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    /**
     * Only a lower bound is kept. Brigadier also checks a maximum.
     */
    private final int minimum;

    private IntegerArgumentType(int minimum) { this.minimum = minimum; }

    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(Deque<String> words) throws CommandSyntaxException {
        String word = words.pop();
        int value;
        try {
            // parseInt takes a leading plus sign, which Brigadier rejects.
            value = Integer.parseInt(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Ожидалось целое число: " + word);
        }
        if (value < minimum) throw new CommandSyntaxException("Число должно быть не меньше " + minimum + ": " + value);
        return value;
    }
}
