/*
 * Client-only mod entry point. On construction it registers the nametag listener and the client
 * command on the game event bus. On each login it opens the welcome screen unless a flag file
 * exists in the config directory. markWelcomeDismissed writes that file, so once the write
 * succeeds the screen stops appearing.
 */
package com.example.worldexpand.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "worldexpand", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "worldexpand", value = Dist.CLIENT)
public class WorldExpandModClient {

    private static final Path FLAG_FILE =
            FMLPaths.CONFIGDIR.get().resolve("worldexpand_welcome_dismissed.txt");

    public WorldExpandModClient(ModContainer container) {
        NeoForge.EVENT_BUS.register(new NametagListener());
        NeoForge.EVENT_BUS.register(new NametagClientCommand());
    }

    // приветственный экран показывается при входе, пока не создан файл-флаг
    @SubscribeEvent
    static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        if (Files.exists(FLAG_FILE)) return;

        Minecraft mc = Minecraft.getInstance();
        // execute queues the screen change onto the client's main thread rather than opening the
        // screen inside the event handler.
        mc.execute(() -> mc.setScreen(new WorldExpandWelcomeScreen()));
    }

    public static void markWelcomeDismissed() {
        try {
            // Creates the config folder first, in case it does not exist, so that writing the flag
            // file can succeed.
            Files.createDirectories(FLAG_FILE.getParent());
            // Write failures are swallowed, so the welcome screen simply shows again at the next
            // login.
            Files.writeString(FLAG_FILE, "dismissed");
        } catch (IOException ignored) {}
    }
}
