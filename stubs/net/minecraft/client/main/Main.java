// Заглушка хоста — запуск: загружает мод, как NeoForge, открывает мир с оператором Dev, тикает 20 раз в секунду и выполняет набранные команды.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import com.example.worldexpand.WorldExpandMod;
import com.example.worldexpand.client.WorldExpandModClient;
import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

public class Main {
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> CREATIVE_TABS = new HashMap<>();
    private static boolean modLoaded;

    public final MinecraftServer server = new MinecraftServer();
    public final ServerPlayer dev = new ServerPlayer(server, new GameProfile("Dev"));
    private final Commands clientCommands = new Commands();

    /** Мод загружается один раз за процесс; каждый вызов открывает новый мир и входит в него. */
    public static Main start() {
        if (!modLoaded) {
            modLoaded = true;
            // Selects Log4j's simple logger context before any mod class is loaded.
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            ModList.get().mods.add("computercraft");
            IEventBus modBus = BusBuilder.builder().build();
            new WorldExpandMod(modBus);
            new WorldExpandModClient(new ModContainer());
            NeoForge.EVENT_BUS.register(WorldExpandModClient.class);
            modBus.post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
            modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
            modBus.post(new RegisterEvent(Registries.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE));
            modBus.post(new RegisterEvent(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, NeoForgeRegistries.ATTACHMENT_TYPES));
            modBus.post(new RegisterCapabilitiesEvent());
            // Only these three creative tabs are built, each once, and their entries are kept in
            // CREATIVE_TABS.
            for (var tab : List.of(CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.COMBAT, CreativeModeTabs.REDSTONE_BLOCKS)) {
                CREATIVE_TABS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries);
            }
        }
        return new Main();
    }

    private Main() {
        dev.permissionLevel = 2;
        server.getPlayerList().getPlayers().add(dev);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(clientCommands.getDispatcher()));
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    }

    /** Строка, набранная Dev: сначала клиентские команды, как в NeoForge, остальное — серверу. */
    public void command(String line) {
        String name = line.replaceFirst("^/", "").split(" ")[0];
        Commands commands = clientCommands.getDispatcher().getRoot().getChild(name) != null ? clientCommands : server.getCommands();
        commands.performPrefixedCommand(dev.createCommandSourceStack(), line);
    }

    public static void main(String[] args) throws Exception {
        Main game = start();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // Matched by reference, so no typed line, even an empty one, ends the input.
        String end = new String(); // конец ввода
        Thread input = new Thread(() -> {
            new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add);
            lines.add(end);
        });
        input.setDaemon(true);
        input.start();
        System.out.println("Мир запущен, вы — оператор Dev. Вводите команды.");
        while (game.server.isRunning()) {
            for (String line = lines.poll(); line != null; line = lines.poll()) {
                if (line == end) return;
                if (!line.isBlank()) game.command(line);
            }
            // Every queued line runs before each tick, and the 50 ms sleep does not count tick
            // time.
            game.server.tick();
            Thread.sleep(50);
        }
        System.out.println("Сервер остановлен.");
    }
}
