/*
 * Attaches ComputerCraft's peripheral capability to dynamite caller block entities, building a new
 * DynamiteCallerPeripheral on each lookup whatever the side. It must run from the capability
 * registration event, after the block entity type exists.
 */
package com.example.worldexpand.cc;

import dan200.computercraft.api.peripheral.PeripheralCapability;

import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public class ModCCCapabilities {

    public static void register(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
                PeripheralCapability.get(),
                ModCCBlocks.DYNAMITE_CALLER_BE.get(),
                (blockEntity, side) -> new DynamiteCallerPeripheral(blockEntity)
        );
    }
}
