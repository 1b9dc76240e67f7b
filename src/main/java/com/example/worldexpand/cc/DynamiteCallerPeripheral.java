/*
 * Exposes a dynamite caller block entity to ComputerCraft computers as a peripheral of type
 * "worldexpand_dynamite" with one Lua function, explode. That function spawns primed TNT at the
 * given block coordinates, in the same level as the block entity, on the server only.
 */
package com.example.worldexpand.cc;

import dan200.computercraft.api.lua.LuaFunction;
import dan200.computercraft.api.peripheral.IPeripheral;

import javax.annotation.Nullable;

import com.example.worldexpand.DynamiteCommand;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;

public class DynamiteCallerPeripheral implements IPeripheral {

    private final DynamiteCallerBlockEntity blockEntity;

    public DynamiteCallerPeripheral(DynamiteCallerBlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    @Override
    public String getType() {
        return "worldexpand_dynamite";
    }

    /**
     * mainThread = true makes the call run on the server thread, where world changes such as
     * adding entities are made.
     */
    @LuaFunction(mainThread = true)
    public final void explode(int x, int y, int z) {
        Level level = blockEntity.getLevel();
        // Does nothing and returns no result to Lua when the block entity has no level or is not
        // in a server level.
        if (level == null || level.isClientSide() || !(level instanceof ServerLevel serverLevel)) {
            return;
        }

        // Adding 0.5 centres the TNT on the block horizontally while y is used as given, so
        // explode(10, 64, -3) spawns it at (10.5, 64, -2.5). The null owner credits no entity with
        // the blast.
        PrimedTnt tnt = new PrimedTnt(serverLevel, x + 0.5, y, z + 0.5, null);
        tnt.setFuse(DynamiteCommand.DEFAULT_FUSE_TICKS);
        serverLevel.addFreshEntity(tnt);
    }

    @Override
    public boolean equals(@Nullable IPeripheral other) {
        // Two wrappers are equal only when they hold the very same block entity instance, so the
        // new wrapper made on each capability lookup counts as the same peripheral.
        return other instanceof DynamiteCallerPeripheral p && p.blockEntity == this.blockEntity;
    }
}
