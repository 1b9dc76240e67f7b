/*
 * Declares the mod's attachment-type register and one entry, vampire_data. Its default value is a
 * new VampireData, and it is saved with VampireData.CODEC. register must be given the mod event
 * bus during setup, because the holder is only bound once the registry event runs.
 */
package com.example.worldexpand.vampire;

import com.example.worldexpand.WorldExpandMod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Вложения NeoForge: данные вампира на каждой сущности. */
public class ModAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, WorldExpandMod.MODID);

    /**
     * The builder supplier runs at registration, not at class load. serialize makes the data
     * persist with the entity it is attached to.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<VampireData>> VAMPIRE_DATA =
            ATTACHMENT_TYPES.register("vampire_data", () -> AttachmentType.builder(VampireData::new)
                    .serialize(VampireData.CODEC)
                    .build());

    public static void register(IEventBus modEventBus) {
        ATTACHMENT_TYPES.register(modEventBus);
    }
}
