/*
 * A block entity with no data or logic of its own; it is the per-block anchor that the peripheral
 * capability is registered against.
 */
package com.example.worldexpand.cc;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DynamiteCallerBlockEntity extends BlockEntity {

    public DynamiteCallerBlockEntity(BlockPos pos, BlockState state) {
        super(ModCCBlocks.DYNAMITE_CALLER_BE.get(), pos, state);
    }
}
