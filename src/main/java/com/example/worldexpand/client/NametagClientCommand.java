/*
 * Registers the client-side command "worldexpand_client nametags <true|false>". It passes the
 * boolean to NametagListener.setEnabled and confirms the new state in chat. The instance is
 * registered on the game event bus in WorldExpandModClient, which is how it receives the
 * registration event.
 */
package com.example.worldexpand.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

public class NametagClientCommand {

    @SubscribeEvent
    public void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        dispatcher.register(
                Commands.literal("worldexpand_client")
                        .then(Commands.literal("nametags")
                                .then(Commands.argument("enabled", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            // true turns hiding on: its reply says nicknames are
                                            // hidden except when right-clicking a player. The
                                            // reply for false says nicknames are always visible
                                            // again.
                                            boolean enabled = BoolArgumentType.getBool(ctx, "enabled");
                                            NametagListener.setEnabled(enabled);
                                            ctx.getSource().sendSuccess(() -> Component.literal(enabled
                                                    ? "Ники скрыты (кроме ПКМ по игроку)."
                                                    : "Ники снова видны всегда."), false);
                                            // Returning 1 reports one success to Brigadier. The
                                            // false argument keeps the feedback from being
                                            // broadcast to operators.
                                            return 1;
                                        })))
        );
    }
}
