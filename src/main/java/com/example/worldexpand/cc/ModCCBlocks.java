/*
 * Creates deferred registers for blocks, items and block entity types under the "worldexpand"
 * namespace, and declares the dynamite caller as a block, a block item and a block entity type.
 * register must receive the mod event bus so all three registers are filled at registry time. It
 * also hooks the block item into the redstone creative tab. Other classes reach the entries
 * through the static holders, for example the block entity constructor and capability registration
 * through DYNAMITE_CALLER_BE.
 */
package com.example.worldexpand.cc;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCCBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("worldexpand");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("worldexpand");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "worldexpand");

    /**
     * strength(3.0F) sets both hardness and blast resistance to 3.0. The map colour is metal.
     */
    public static final DeferredBlock<DynamiteCallerBlock> DYNAMITE_CALLER =
            BLOCKS.register("dynamite_caller", () -> new DynamiteCallerBlock(
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.METAL)
                            .strength(3.0F)
            ));

    public static final DeferredItem<BlockItem> DYNAMITE_CALLER_ITEM =
            ITEMS.registerSimpleBlockItem("dynamite_caller", DYNAMITE_CALLER);

    /**
     * The block is read inside the supplier because it exists only once the block registry has
     * been filled. build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DynamiteCallerBlockEntity>> DYNAMITE_CALLER_BE =
            BLOCK_ENTITIES.register("dynamite_caller", () -> BlockEntityType.Builder.of(DynamiteCallerBlockEntity::new, DYNAMITE_CALLER.get()).build(null));

    /**
     * Each deferred register must be attached to the same mod bus, or its entries never get
     * created.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        modEventBus.addListener(ModCCBlocks::addCreative);
    }

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per tab, so the item is added only when the redstone blocks tab is
        // being built.
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.accept(DYNAMITE_CALLER_ITEM);
        }
    }
}
