// Заглушка Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public boolean raining;
    protected long gameTime;
    protected long dayTime;

    /**
     * Always false, so every level here acts as the server side.
     */
    public boolean isClientSide() { return false; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.remove(pos);
        blockEntities.remove(pos);
        if (state.getBlock() == Blocks.AIR) return;
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }

    public boolean canSeeSky(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(block ->
                block.getX() == pos.getX() && block.getZ() == pos.getZ() && block.getY() > pos.getY());
    }

    /**
     * Uses day time alone here; Minecraft derives this from sky darkness, which rain also raises.
     */
    public boolean isDay() { return dayTime % 24000 < 13000; }

    public long getGameTime() { return gameTime; }

    /**
     * Only records the sound event, and ignores player, position, source, volume and pitch.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }

    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability(this, pos, context);
    }
}
