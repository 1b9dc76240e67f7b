/*
 * On each server player tick, sets a vampire player on fire for 8 seconds when it is daytime, the
 * player is neither in water nor rain, the sky is visible from their block and no helmet is worn.
 * Any failed check ends the tick with no effect.
 */
package com.example.worldexpand.vampire;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class SunlightListener {

    /**
     * Index 3 of the armor list is the head slot, counting 0 for feet up to 3 for head.
     */
    private static final int HELMET_SLOT = 3;

    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide() || !(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        if (!VampireUtil.isVampire(serverPlayer)) {
            return;
        }

        ServerLevel level = (ServerLevel) serverPlayer.level();
        if (!level.isDay()) {
            return;
        }

        if (serverPlayer.isInWaterOrRain()) {
            return;
        }

        if (!level.canSeeSky(serverPlayer.blockPosition())) {
            return;
        }

        ItemStack helmet = serverPlayer.getInventory().getArmor(HELMET_SLOT);
        if (!helmet.isEmpty()) {
            return;
        }

        // Fire-immune players are never ignited.
        if (!serverPlayer.fireImmune()) {
            serverPlayer.igniteForSeconds(8.0f);
        }
    }
}
