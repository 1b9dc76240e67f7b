/*
 * Declares the mod's items in a deferred register under the worldexpand namespace and hooks them
 * into the game. register() must be called with the mod event bus so the items are created when
 * the registries are built and the creative-tab listener is attached. Each item is limited to one
 * per stack and is shown in one vanilla creative tab.
 */
package com.example.worldexpand;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("worldexpand");

    /**
     * The brush's behaviour is in TrackerBrushItem; here it only gets a stack size of one.
     */
    public static final DeferredItem<Item> TRACKER_BRUSH =
            ITEMS.registerItem("tracker_brush", TrackerBrushItem::new,
                    new Item.Properties().stacksTo(1));

    /** Тотем полёта — в левой руке вместе с трезубцем даёт рывок и усиленный урон (см. FlightTotemListener). */
    public static final DeferredItem<Item> FLIGHT_TOTEM =
            ITEMS.registerItem("flight_totem", Item::new,
                    new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON).fireResistant());

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        // Without this listener the items exist but appear in no creative tab.
        modEventBus.addListener(ModItems::addCreative);
    }

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Each event builds one tab, so at most one of the two checks matches per call.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(TRACKER_BRUSH);
        }
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(FLIGHT_TOTEM);
        }
    }
}
