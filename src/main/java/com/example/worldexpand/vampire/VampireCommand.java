/*
 * At command registration, adds the vampire subcommands under the worldexpand root. Each branch
 * resolves one player argument, calls VampireUtil, and reports to the command source. The
 * permission check sits on the vampire literal, so it covers all four subcommands and leaves the
 * other worldexpand subcommands alone.
 */
package com.example.worldexpand.vampire;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Команды вампиров (OP):
 * {@code /worldexpand vampire convert|deconvert|status <игрок>},
 * {@code /worldexpand vampire permanent <игрок> <true|false>}.
 */
public class VampireCommand {

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Registering a literal named worldexpand again merges its children into the existing node
        // of that name.
        dispatcher.register(
            Commands.literal("worldexpand")
                .then(Commands.literal("vampire")
                    .requires(s -> s.hasPermission(2))
                    .then(Commands.literal("convert")
                        .then(Commands.argument("player", EntityArgument.player())
                            .executes(ctx -> {
                                // For a selector that matches no player, getPlayer throws a
                                // CommandSyntaxException. The body therefore only runs with one
                                // resolved player.
                                ServerPlayer player = EntityArgument.getPlayer(ctx, "player");
                                VampireUtil.convert(player);
                                // sendSuccess takes a supplier. The true flag also broadcasts the
                                // message to other operators and to the log.
                                ctx.getSource().sendSuccess(() -> Component.literal(
                                        name(player) + " теперь вампир."), true);
                                // Returning 1 counts as one success in the command result.
                                return 1;
                            })))
                    .then(Commands.literal("deconvert")
                        .then(Commands.argument("player", EntityArgument.player())
                            .executes(ctx -> {
                                ServerPlayer player = EntityArgument.getPlayer(ctx, "player");
                                // Permanent vampires are refused before deconvert is reached. The
                                // 0 return marks a failure with no change to state.
                                if (VampireUtil.isPermanentVampire(player)) {
                                    ctx.getSource().sendFailure(Component.literal(
                                            name(player) + " — вечный вампир, исцелить нельзя."));
                                    return 0;
                                }
                                VampireUtil.deconvert(player);
                                ctx.getSource().sendSuccess(() -> Component.literal(
                                        name(player) + " больше не вампир."), true);
                                return 1;
                            })))
                    .then(Commands.literal("permanent")
                        .then(Commands.argument("player", EntityArgument.player())
                            .then(Commands.argument("value", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    ServerPlayer player = EntityArgument.getPlayer(ctx, "player");
                                    boolean value = BoolArgumentType.getBool(ctx, "value");
                                    // Only the permanent flag is written here. Whether the player
                                    // is a vampire is left as it is.
                                    VampireUtil.setPermanentVampire(player, value);
                                    ctx.getSource().sendSuccess(() -> Component.literal(name(player)
                                            + (value ? " теперь вечный вампир." : " больше не вечный вампир.")), true);
                                    return 1;
                                }))))
                    .then(Commands.literal("status")
                        .then(Commands.argument("player", EntityArgument.player())
                            .executes(ctx -> {
                                ServerPlayer player = EntityArgument.getPlayer(ctx, "player");
                                // Status is read-only, so false keeps it out of operator
                                // broadcasts. For example, a converted, non-permanent Dev gives
                                // "Dev: вампир — да, вечный — нет".
                                ctx.getSource().sendSuccess(() -> Component.literal(name(player)
                                        + ": вампир — " + (VampireUtil.isVampire(player) ? "да" : "нет")
                                        + ", вечный — " + (VampireUtil.isPermanentVampire(player) ? "да" : "нет")), false);
                                return 1;
                            }))))
        );
    }

    /**
     * Plain profile name, shared by all four replies.
     */
    private static String name(ServerPlayer player) {
        return player.getGameProfile().getName();
    }
}
