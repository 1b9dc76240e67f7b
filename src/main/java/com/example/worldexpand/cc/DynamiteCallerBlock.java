/*
 * Defines a placeable block whose only added behaviour is carrying a block entity. Each placed
 * copy gets its own DynamiteCallerBlockEntity, which the computer peripheral is later attached to.
 */
package com.example.worldexpand.cc;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class DynamiteCallerBlock extends Block implements EntityBlock {

    public DynamiteCallerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The game calls this for each placed block. The returned entity takes its type from the
        // holder registered in ModCCBlocks.
        return new DynamiteCallerBlockEntity(pos, state);
    }
}
