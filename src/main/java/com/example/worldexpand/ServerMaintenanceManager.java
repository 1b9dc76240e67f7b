/*
 * Runs two repeating server jobs, clearing dropped items and stopping the server, from the
 * post-tick event. Each job counts ticks up to its interval, then opens a 30-second warning that
 * offers every online player a clickable [No] button. A single vote during the warning cancels
 * that run. Either way the counter restarts from zero when the warning ends. The setters and the
 * vote methods are called from outside, and the tick handler reads the state they write.
 */
package com.example.worldexpand;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Автоматическая очистка предметов и перезапуск сервера. Перед каждым таким событием
 * все игроки получают сообщение с кнопкой [Нет] (клик = /worldexpand vote_no ...);
 * если хотя бы один игрок нажал [Нет], событие отменяется, а счётчик сбрасывается.
 */
public class ServerMaintenanceManager {

    /**
     * Length of each warning window: 30 s × 20 ticks = 600 ticks.
     */
    private static final int WARNING_TICKS = 30 * 20; // 30 секунд

    /**
     * Interval in ticks. Zero or less disables the job, because the tick methods return before
     * counting.
     */
    private int clearIntervalTicks = 0;
    private int restartIntervalTicks = 0;

    /**
     * Ticks counted since the last run or reset. They do not advance while a warning is pending.
     */
    private int clearTimer = 0;
    private int restartTimer = 0;

    private boolean clearPending = false;
    private boolean restartPending = false;
    private int clearWarningTicksLeft = 0;
    private int restartWarningTicksLeft = 0;
    /**
     * Vote flag. It is cleared each time a new warning opens, so a vote cast outside a warning is
     * discarded.
     */
    private boolean clearCancelled = false;
    private boolean restartCancelled = false;

    /**
     * Converts seconds to ticks: 600 s becomes 12000 ticks. The next run is then 12000 + 600 =
     * 12600 ticks away, because the warning is added on top. Seconds above Integer.MAX_VALUE / 20
     * overflow and can wrap to a negative value, which disables the job. A warning already pending
     * still runs to its end.
     */
    public void setClearInterval(int seconds) {
        this.clearIntervalTicks = seconds * 20;
        this.clearTimer = 0;
    }

    public void setRestartInterval(int seconds) {
        this.restartIntervalTicks = seconds * 20;
        this.restartTimer = 0;
    }

    /**
     * Takes effect only if it arrives before the pending warning counts down to zero. Repeated
     * votes change nothing further.
     */
    public void voteNoClear() {
        clearCancelled = true;
    }

    public void voteNoRestart() {
        restartCancelled = true;
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        tickClear(server);
        tickRestart(server);
    }

    /**
     * Handles the two phases separately. While pending, only the warning countdown runs, and the
     * early return keeps the interval timer frozen. Otherwise the timer advances until it reaches
     * the interval, which opens the warning.
     */
    private void tickClear(MinecraftServer server) {
        if (clearPending) {
            clearWarningTicksLeft--;
            // Uses <= rather than == so the countdown still resolves if it starts at zero or
            // below.
            if (clearWarningTicksLeft <= 0) {
                clearPending = false;
                if (!clearCancelled) {
                    doClearItems(server);
                } else {
                    broadcast(server, Component.literal("Автоочистка предметов отменена голосованием.").withStyle(ChatFormatting.YELLOW));
                }
                // Resets after both outcomes, so a cancelled run waits a full interval before
                // warning again.
                clearTimer = 0;
            }
            return;
        }

        // Checked only when no warning is pending, so disabling the job does not stop a countdown
        // already in progress.
        if (clearIntervalTicks <= 0) return;
        clearTimer++;
        if (clearTimer >= clearIntervalTicks) {
            clearPending = true;
            // Clears stale votes before the new warning is announced.
            clearCancelled = false;
            clearWarningTicksLeft = WARNING_TICKS;
            MutableComponent msg = Component.literal("Автоочистка выброшенных предметов через 30 секунд. ")
                    .append(voteNoButton("worldexpand vote_no clear"));
            broadcast(server, msg);
        }
    }

    private void tickRestart(MinecraftServer server) {
        if (restartPending) {
            restartWarningTicksLeft--;
            if (restartWarningTicksLeft <= 0) {
                restartPending = false;
                if (!restartCancelled) {
                    broadcast(server, Component.literal("Сервер перезапускается...").withStyle(ChatFormatting.RED));
                    // halt(false) stops the server. Nothing in this class starts it again.
                    server.halt(false);
                } else {
                    broadcast(server, Component.literal("Автоперезапуск сервера отменён голосованием.").withStyle(ChatFormatting.YELLOW));
                }
                // Reached only on the cancelled path in practice, since the server is shutting
                // down otherwise.
                restartTimer = 0;
            }
            return;
        }

        if (restartIntervalTicks <= 0) return;
        restartTimer++;
        if (restartTimer >= restartIntervalTicks) {
            restartPending = true;
            restartCancelled = false;
            restartWarningTicksLeft = WARNING_TICKS;
            MutableComponent msg = Component.literal("Автоперезапуск сервера через 30 секунд. ")
                    .append(voteNoButton("worldexpand vote_no restart"));
            broadcast(server, msg);
        }
    }

    /**
     * Builds the red bold [No] label. Clicking it makes the client run the given command with a
     * leading slash, and hovering shows a hint.
     */
    private MutableComponent voteNoButton(String command) {
        return Component.literal("[Нет]").withStyle(style -> style
                .withColor(ChatFormatting.RED)
                .withBold(true)
                .withClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/" + command))
                .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Component.literal("Нажми, чтобы проголосовать против"))));
    }

    /**
     * Counts discarded items across all dimensions, then reports the total once.
     */
    private void doClearItems(MinecraftServer server) {
        int removed = 0;
        for (ServerLevel level : server.getAllLevels()) {
            // Collects the items first and discards them afterwards, so the entity collection
            // being walked is not changed during iteration.
            List<ItemEntity> items = new ArrayList<>();
            for (Entity entity : level.getEntities().getAll()) {
                if (entity instanceof ItemEntity item) {
                    items.add(item);
                }
            }
            for (ItemEntity item : items) {
                item.discard();
                removed++;
            }
        }
        broadcast(server, Component.literal("Очищено предметов на земле: " + removed).withStyle(ChatFormatting.GREEN));
    }

    /**
     * Reaches only players online at this moment. Anyone joining during a warning does not see the
     * button.
     */
    private void broadcast(MinecraftServer server, Component message) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            player.sendSystemMessage(message);
        }
    }
}
