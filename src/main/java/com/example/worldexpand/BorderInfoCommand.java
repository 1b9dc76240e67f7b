/*
 * Adds /worldexpand border, which reports the border of the command source's level: its size and
 * the X and Z of its four edges, cut to whole blocks. It only reads state and has no permission
 * check. Brigadier merges literal nodes of the same name, so this subcommand joins the other
 * /worldexpand subcommands.
 */
package com.example.worldexpand;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.border.WorldBorder;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Регистрирует команду {@code /worldexpand border}, доступную всем игрокам.
 * Показывает текущий размер границы мира и координаты её сторон.
 */
public class BorderInfoCommand {

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.literal("worldexpand")
                        .then(Commands.literal("border")
                                // Без requires — доступно всем
                                .executes(this::showBorder))
        );
    }

    private int showBorder(CommandContext<CommandSourceStack> ctx) {
        if (!(ctx.getSource().getLevel() instanceof ServerLevel level)) {
            // Returning 0 marks the command as failed without sending a message.
            return 0;
        }

        WorldBorder border = level.getWorldBorder();
        double size   = border.getSize();
        double minX   = border.getMinX();
        double maxX   = border.getMaxX();
        double minZ   = border.getMinZ(); // Север (−Z)
        double maxZ   = border.getMaxZ(); // Юг    (+Z)

        ctx.getSource().sendSuccess(() -> Component.literal(
                "Граница мира — размер: " + (long) size + " блоков\n" +
                "Север (Z): " + (long) minZ + "   Юг (Z): " + (long) maxZ + "\n" +
                "Запад (X): " + (long) minX + "   Восток (X): " + (long) maxX),
                false);

        return 1;
    }
}
