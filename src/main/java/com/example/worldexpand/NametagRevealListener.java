/*
 * Runs on the server when one player right-clicks another player, and shows the target's profile
 * name in aqua on the clicker's action bar.
 */
package com.example.worldexpand;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/** ПКМ по игроку показывает его ник на панели действий, даже когда ники скрыты. */
public class NametagRevealListener {

    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // EntityInteract is posted on both client and server, and only the server pass goes on to
        // send the message.
        if (event.getLevel().isClientSide()) return;
        if (!(event.getTarget() instanceof Player target)) return;

        // The true flag puts the text on the action bar instead of in chat.
        event.getEntity().displayClientMessage(
                Component.literal(target.getGameProfile().getName()).withStyle(ChatFormatting.AQUA), true);
    }
}
