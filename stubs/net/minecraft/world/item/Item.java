// Заглушка Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {

    public Item(Properties properties) {
    }

    @Override
    public Item asItem() { return this; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }

    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }

    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) { return stack; }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget,
                                                  InteractionHand usedHand) { return InteractionResult.PASS; }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }

    /** Первый непустой блок по взгляду от глаз игрока, не дальше 5 блоков. */
    protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) {
        // Steps through single points 0.05 apart and ignores the fluid mode and block shapes, so
        // any block other than air counts as a hit; Minecraft clips a ray against block shapes up
        // to the player's block interaction range.
        Vec3 look = player.getLookAngle();
        for (double distance = 0; distance <= 5; distance += 0.05) {
            BlockPos pos = BlockPos.containing(player.getX() + look.x * distance,
                    player.getY() + 1.62 + look.y * distance, player.getZ() + look.z * distance);
            if (level.getBlockState(pos).getBlock() != Blocks.AIR) return new BlockHitResult(HitResult.Type.BLOCK, pos);
        }
        return new BlockHitResult(HitResult.Type.MISS, player.blockPosition());
    }

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties rarity(Rarity rarity) { return this; }

        public Properties fireResistant() { return this; }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
