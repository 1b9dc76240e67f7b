/*
 * Feeds BlockAuditData from three server-side events: block breaks, block placements by players,
 * and right-clicks on blocks whose block entity is a Container. Each entry uses the player's
 * profile name and the level's game time, and it is stored in the data of the level where the
 * event happened.
 */
package com.example.worldexpand;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/** Регистрирует взаимодействия с блоками в журнале аудита блоков. */
public class BlockAuditListener {

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        var player = event.getPlayer();
        // A break event can come without a player; it is skipped because there is no name to
        // record.
        if (player == null) return;
        BlockPos pos = event.getPos();
        BlockAuditData.get(level).record(pos, player.getGameProfile().getName(),
                BlockAuditData.ACTION_BROKE, level.getGameTime());
    }

    @SubscribeEvent
    public void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Placements by entities other than players are not logged.
        if (!(event.getEntity() instanceof Player player)) return;
        BlockPos pos = event.getPos();
        BlockAuditData.get(level).record(pos, player.getGameProfile().getName(),
                BlockAuditData.ACTION_PLACED, level.getGameTime());
    }

    /**
     * LOWEST priority makes this run after handlers of higher priority have seen the click.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        var player = event.getEntity();
        BlockPos pos = event.getPos();
        // Sneaking with an item in either hand normally uses the item instead of opening the
        // block, so it is not logged; sneaking with both hands empty still counts as opening.
        if (player.isSecondaryUseActive() && !(player.getMainHandItem().isEmpty() && player.getOffhandItem().isEmpty())) return;
        // Записываем только открытие контейнеров (сундуки, печи, бочки и т.п.)
        if (level.getBlockEntity(pos) instanceof Container) {
            BlockAuditData.get(level).record(pos, player.getGameProfile().getName(),
                    BlockAuditData.ACTION_OPENED, level.getGameTime());
        }
    }
}
