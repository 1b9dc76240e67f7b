/*
 * Registers maintenance subcommands under /worldexpand and forwards them to the
 * ServerMaintenanceManager passed to the constructor. Operators set the item-clear and restart
 * intervals in seconds, and any player can cast a vote against a clear or a restart. The class
 * keeps no state of its own: it only parses arguments, calls the manager and sends a reply, so
 * what an interval or a vote actually does is decided in the manager.
 */
package com.example.worldexpand;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Команды серверного обслуживания:
 * <ul>
 *   <li>{@code /worldexpand autoclear <сек>} — автоматическая очистка предметов (OP)</li>
 *   <li>{@code /worldexpand autorestart <сек>} — автоматический перезапуск сервера (OP)</li>
 *   <li>{@code /worldexpand vote_no clear} — голосование против очистки (все)</li>
 *   <li>{@code /worldexpand vote_no restart} — голосование против перезапуска (все)</li>
 * </ul>
 */
public class MaintenanceCommand {

    /**
     * Every handler below calls this one instance, so intervals and votes land in the same object.
     */
    private final ServerMaintenanceManager manager;

    public MaintenanceCommand(ServerMaintenanceManager manager) {
        this.manager = manager;
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
            Commands.literal("worldexpand")
                // ── /worldexpand autoclear <seconds> ─────────────────────────
                .then(Commands.literal("autoclear")
                    .requires(s -> s.hasPermission(2))
                    .then(Commands.argument("seconds", IntegerArgumentType.integer(0))
                        .executes(ctx -> {
                            int sec = IntegerArgumentType.getInteger(ctx, "seconds");
                            manager.setClearInterval(sec);
                            ctx.getSource().sendSuccess(() -> Component.literal(
                                sec == 0
                                    ? "Автоочистка предметов отключена."
                                    : "Автоочистка предметов каждые " + sec + " секунд."),
                                true);
                            return 1;
                        })))
                // ── /worldexpand autorestart <seconds> ───────────────────────
                .then(Commands.literal("autorestart")
                    .requires(s -> s.hasPermission(2))
                    .then(Commands.argument("seconds", IntegerArgumentType.integer(0))
                        .executes(ctx -> {
                            int sec = IntegerArgumentType.getInteger(ctx, "seconds");
                            manager.setRestartInterval(sec);
                            ctx.getSource().sendSuccess(() -> Component.literal(
                                sec == 0
                                    ? "Автоперезапуск отключён."
                                    : "Автоперезапуск каждые " + sec + " секунд."),
                                true);
                            return 1;
                        })))
                // ── /worldexpand vote_no clear ───────────────────────────────
                .then(Commands.literal("vote_no")
                    .then(Commands.literal("clear")
                        .executes(ctx -> {
                            // No source or player is passed with the vote, so counting or limiting
                            // votes per player can only be done inside the manager. The reply is
                            // sent after the call whatever the manager did.
                            manager.voteNoClear();
                            ctx.getSource().sendSuccess(() -> Component.literal(
                                "Голос против очистки принят."), false);
                            return 1;
                        }))
                    .then(Commands.literal("restart")
                        .executes(ctx -> {
                            manager.voteNoRestart();
                            ctx.getSource().sendSuccess(() -> Component.literal(
                                "Голос против перезапуска принят."), false);
                            return 1;
                        })))
        );
    }
}
