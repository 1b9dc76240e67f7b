/*
 * Lets operators at permission level 2 spawn a lit TNT at a block position. The fuse defaults to
 * DEFAULT_FUSE_TICKS, or it can be given as a non-negative second argument. Both command forms
 * call spawnDynamite, which creates the entity, sets its fuse, adds it to the source's level and
 * reports the position and fuse.
 */
package com.example.worldexpand;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.PrimedTnt;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** Команда /worldexpand dynamite — спавнит заряженный TNT (динамит) в заданных координатах. */
public class DynamiteCommand {

    /**
     * Used only when the command is given without a fuse argument.
     */
    public static final int DEFAULT_FUSE_TICKS = 80; // 4 секунды

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
            Commands.literal("worldexpand")
                .then(Commands.literal("dynamite")
                    .requires(s -> s.hasPermission(2))
                    // /worldexpand dynamite <pos>  — стандартная запальная 4с
                    .then(Commands.argument("pos", BlockPosArgument.blockPos())
                        .executes(ctx -> spawnDynamite(ctx.getSource(),
                                BlockPosArgument.getBlockPos(ctx, "pos"),
                                DEFAULT_FUSE_TICKS))
                        // /worldexpand dynamite <pos> <fuse_ticks>  — кастомная запальная
                        .then(Commands.argument("fuse", IntegerArgumentType.integer(0))
                            .executes(ctx -> spawnDynamite(ctx.getSource(),
                                    BlockPosArgument.getBlockPos(ctx, "pos"),
                                    IntegerArgumentType.getInteger(ctx, "fuse")))))));
    }

    private int spawnDynamite(CommandSourceStack source, BlockPos pos, int fuseTicks) {
        ServerLevel level = source.getLevel();
        if (level == null) return 0;

        // Adding 0.5 centres the TNT on the block in X and Z while Y stays at the block's bottom;
        // the null owner means no entity is credited as the igniter.
        PrimedTnt tnt = new PrimedTnt(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, null);
        // Set after construction so this value replaces the fuse given by the constructor.
        tnt.setFuse(fuseTicks);
        level.addFreshEntity(tnt);

        source.sendSuccess(() -> Component.literal(
                "Динамит заложен на " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ() +
                " (взрыв через " + fuseTicks + " тиков)"), true);
        return 1;
    }
}
