/*
 * Mod entry point whose constructor wires every feature together. Game-event handlers go on the
 * NeoForge bus, while items, attachments and the optional ComputerCraft blocks and capabilities go
 * on the mod bus. The order of the game-bus registrations carries no dependency between them.
 */
package com.example.worldexpand;

import com.example.worldexpand.cc.ModCCBlocks;
import com.example.worldexpand.cc.ModCCCapabilities;
import com.example.worldexpand.vampire.ModAttachments;
import com.example.worldexpand.vampire.SunlightListener;
import com.example.worldexpand.vampire.VampireCommand;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(WorldExpandMod.MODID)
public class WorldExpandMod {
    public static final String MODID = "worldexpand";

    public WorldExpandMod(IEventBus modEventBus) {
        NeoForge.EVENT_BUS.register(new AdvancementListener());
        NeoForge.EVENT_BUS.register(new WorldExpandCommand());

        // Система аудита действий с блоками
        NeoForge.EVENT_BUS.register(new BlockAuditListener());

        // Тотем полёта
        NeoForge.EVENT_BUS.register(new FlightTotemListener());

        // Вампиры
        NeoForge.EVENT_BUS.register(new VampireCommand());
        // Each listener is a separate instance with no references shared between them, except the
        // maintenance pair below.
        NeoForge.EVENT_BUS.register(new SunlightListener());

        // Система взрывчатки
        NeoForge.EVENT_BUS.register(new DynamiteCommand());

        // Подсветка ников
        NeoForge.EVENT_BUS.register(new NametagRevealListener());

        // Автоматика сервера (очистка предметов + авторестарт) с голосованием
        ServerMaintenanceManager maintenanceManager = new ServerMaintenanceManager();
        // The same instance serves as the tick listener and goes to the command, so votes and
        // interval changes from the command reach the timers that are actually ticking.
        NeoForge.EVENT_BUS.register(maintenanceManager);
        NeoForge.EVENT_BUS.register(new MaintenanceCommand(maintenanceManager));

        // Просмотр текущих границ мира
        NeoForge.EVENT_BUS.register(new BorderInfoCommand());

        ModItems.register(modEventBus);
        ModAttachments.register(modEventBus);

        // Интеграция с CC: Tweaked
        if (ModList.get().isLoaded("computercraft")) {
            ModCCBlocks.register(modEventBus);
            // Registered only when the "computercraft" mod is loaded, so those blocks and
            // capabilities are absent without it.
            modEventBus.addListener(ModCCCapabilities::register);
        }
    }
}
