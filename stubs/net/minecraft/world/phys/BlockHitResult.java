// Заглушка Minecraft 1.21.1.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Type getType, BlockPos getBlockPos) implements HitResult {
}
