/*
 * Grows the overworld border each time a server player earns an advancement that has display info
 * and is not hidden. The step comes from WorldExpandSavedData, and both the data and the border
 * are read from the overworld whatever dimension the player is in. A step of zero or less turns
 * growth off, and the player sees the added amount in the action bar.
 */
package com.example.worldexpand;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.border.WorldBorder;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;

/**
 * Прогрессия границы мира через достижения.
 * <p>
 * Каждое видимое (не скрытое) достижение увеличивает размер границы мира
 * на количество блоков, заданное в {@link WorldExpandSavedData}.
 */
public class AdvancementListener {

    @SubscribeEvent
    public void onAdvancementEarned(AdvancementEvent.AdvancementEarnEvent event) {
        // Only a ServerPlayer gives access to the server and its levels, so events for other
        // entities are ignored.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        AdvancementHolder holder = event.getAdvancement();
        Optional<DisplayInfo> display = holder.value().display();
        // Скрытые достижения и достижения без отображения не расширяют границу
        if (display.isEmpty() || display.get().isHidden()) return;

        MinecraftServer server = player.getServer();
        if (server == null) return;

        // The overworld is used on purpose, so one setting and one border serve every dimension's
        // players.
        ServerLevel world = server.overworld();
        WorldExpandSavedData data = WorldExpandSavedData.get(world);
        int blocksToAdd = data.getBlocksPerAdvancement();
        if (blocksToAdd <= 0) return;

        WorldBorder border = world.getWorldBorder();
        // Size is the full width of the square, so with size 100 and a step of 16 the new size is
        // 116 and, with the centre fixed, each edge moves out by 8 blocks.
        double newSize = border.getSize() + blocksToAdd;
        border.setSize(newSize);

        Component message = Component.literal(
                "Вы помогли расширить мир (+" + blocksToAdd + " блоков)")
                .withStyle(ChatFormatting.YELLOW);
        // The true flag shows the text in the action bar instead of chat.
        player.displayClientMessage(message, true);
    }
}
