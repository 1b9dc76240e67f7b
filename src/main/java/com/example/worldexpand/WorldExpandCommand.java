/*
 * Registers the /worldexpand set and /worldexpand get commands for operators. They write and read
 * how many blocks the world border grows per advancement. Both go through the saved-data object
 * stored on the overworld, so the value is shared across dimensions whatever level the sender is
 * in.
 */
package com.example.worldexpand;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class WorldExpandCommand {

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        
        dispatcher.register(
            Commands.literal("worldexpand")
                .then(Commands.literal("set")
                    .requires(source -> source.hasPermission(2)) // Только администраторы (OP уровень 2)
                    .then(Commands.argument("blocks", IntegerArgumentType.integer(0))
                        .executes(context -> {
                            // Already non-negative, because integer(0) rejects negative input
                            // before this runs. The saved-data setter also clamps.
                            int blocks = IntegerArgumentType.getInteger(context, "blocks");
                            // Получаем данные из Overworld
                            ServerLevel overworld = context.getSource().getServer().overworld();
                            WorldExpandSavedData data = WorldExpandSavedData.get(overworld);
                            data.setBlocksPerAdvancement(blocks);
                            
                            // The true flag also broadcasts the change to other operators. The get
                            // branch passes false, so only the sender sees the reply.
                            context.getSource().sendSuccess(() -> Component.literal("Теперь граница мира будет расширяться на " + blocks + " блоков за каждое достижение."), true);
                            // Returns 1 as the Brigadier success count.
                            return 1;
                        })
                    )
                )
                .then(Commands.literal("get")
                    .requires(source -> source.hasPermission(2))
                    .executes(context -> {
                        ServerLevel overworld = context.getSource().getServer().overworld();
                        WorldExpandSavedData data = WorldExpandSavedData.get(overworld);
                        int blocks = data.getBlocksPerAdvancement();
                        
                        context.getSource().sendSuccess(() -> Component.literal("Текущий прирост границы мира за достижение: " + blocks + " блоков."), false);
                        return 1;
                    })
                )
        );
    }
}
