/*
 * Client render hook that vetoes the name tag of every Player while a static flag is on. Any other
 * entity, or any player while the flag is off, leaves the event untouched, so it stays at DEFAULT.
 */
package com.example.worldexpand.client;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.util.TriState;

/** Скрывает ники игроков на этом клиенте, пока включено командой /worldexpand_client nametags true. */
public class NametagListener {

    /**
     * Static, so setEnabled works without the registered instance. It starts false, so tags show
     * until the flag is switched on.
     */
    private static boolean enabled = false;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    @SubscribeEvent
    public void onRenderNameTag(RenderNameTagEvent event) {
        if (enabled && event.getEntity() instanceof Player) {
            event.setCanRender(TriState.FALSE);
        }
    }
}
