// Заглушка Brigadier: построитель служит и узлом дерева команд.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected static final String UNKNOWN = "Неизвестная или неполная команда";

    protected final String name;
    private final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    protected ArgumentBuilder(String name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S, ?> child) {
        ArgumentBuilder<S, ?> existing = children.putIfAbsent(child.name, child);
        if (existing != null) {
            if (child.command != null) existing.command = child.command;
            child.children.values().forEach(existing::then);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return (T) this;
    }

    public ArgumentBuilder<S, ?> getChild(String name) { return children.get(name); }

    protected abstract Object parse(Deque<String> words) throws CommandSyntaxException;

    /** Разбирает остальные слова по доступным источнику детям и выполняет команду последнего узла. */
    public int execute(Deque<String> words, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (words.isEmpty()) {
            if (command == null) throw new CommandSyntaxException(UNKNOWN);
            return command.run(new CommandContext<>(source, arguments));
        }
        CommandSyntaxException error = new CommandSyntaxException(UNKNOWN);
        for (ArgumentBuilder<S, ?> child : children.values()) {
            if (!child.requirement.test(source)) continue;
            Deque<String> rest = new ArrayDeque<>(words);
            try {
                arguments.put(child.name, child.parse(rest));
            } catch (CommandSyntaxException e) {
                error = e;
                continue;
            }
            // Commits to the first child that parses and does not backtrack. Brigadier instead
            // compares every branch and keeps the best parse.
            return child.execute(rest, source, arguments);
        }
        throw error;
    }
}
