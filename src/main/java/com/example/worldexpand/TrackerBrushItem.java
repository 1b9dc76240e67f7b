/*
 * A brush item that reads the interaction log stored for the block the player aims at and copies
 * it into the stack's custom data. It then checks that log against other players. Holding
 * right-click on a block starts a 30-tick brushing use. The finish handler snapshots the log into
 * the stack and applies a 60-tick cooldown. Right-clicking a player later searches that snapshot
 * for the player's name and makes the player glow for 10 seconds on a match. The tooltip reads the
 * same stored tag.
 */
package com.example.worldexpand;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Кисть-трекер взаимодействий с блоками. Прицел + ПКМ кистью (через 30 тиков) на конкретный блок:
 * сервер сохраняет в NBT предмета все записи {@link BlockAuditData} по этому блоку. Дальше ПКМ
 * кистью по любому игроку подсвечивает его на 10 секунд, если его имя встречается в списке.
 * Перезарядка 60 тиков на сбор образца.
 */
public class TrackerBrushItem extends Item {

    /**
     * Ticks the use must last before finishUsingItem runs.
     */
    private static final int USE_DURATION_TICKS = 30;
    /**
     * Glow length: 10 s × 20 = 200 ticks.
     */
    private static final int GLOW_DURATION_TICKS = 10 * 20;

    public TrackerBrushItem(Properties properties) {
        super(properties);
    }

    /**
     * Starts the brushing use only with the main hand while aiming at a block; fluids are ignored
     * by the ray. Every other case passes, so it neither starts a use nor consumes the
     * interaction.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.pass(stack);
        }
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.NONE);
        if (hit.getType() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.pass(stack);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BRUSH;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return USE_DURATION_TICKS;
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        // Plays a click on the server each time the remaining duration is a multiple of 6. Over a
        // 30-tick use that gives at most five clicks (30, 24, 18, 12, 6).
        if (!level.isClientSide() && remainingUseDuration % 6 == 0) {
            level.playSound(null, livingEntity.blockPosition(), SoundEvents.UI_BUTTON_CLICK.value(),
                    SoundSource.PLAYERS, 0.4f, 1.6f);
        }
    }

    /**
     * Runs on the server only. It raycasts again at finish time, so the block sampled is the one
     * aimed at when the use ends, not when it began. If that ray misses, nothing is written and no
     * cooldown is applied.
     */
    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        if (level.isClientSide() || !(livingEntity instanceof ServerPlayer serverPlayer)) {
            return stack;
        }
        ServerLevel serverLevel = (ServerLevel) level;
        BlockHitResult hit = getPlayerPOVHitResult(level, serverPlayer, ClipContext.Fluid.NONE);
        if (hit.getType() != HitResult.Type.BLOCK) {
            return stack;
        }
        BlockPos pos = hit.getBlockPos();
        BlockState state = level.getBlockState(pos);
        List<BlockAuditData.Entry> entries = BlockAuditData.get(serverLevel).getEntries(pos);

        // Tag layout read back by interactLivingEntity and appendHoverText: "x", "y", "z", "block"
        // (registry id as text) and "log", a list of {name, action, time}.
        CompoundTag tag = new CompoundTag();
        tag.putInt("x", pos.getX());
        tag.putInt("y", pos.getY());
        tag.putInt("z", pos.getZ());
        tag.putString("block", String.valueOf(BuiltInRegistries.BLOCK.getKey(state.getBlock())));
        ListTag list = new ListTag();
        for (BlockAuditData.Entry entry : entries) {
            CompoundTag entryTag = new CompoundTag();
            entryTag.putString("name", entry.playerName);
            entryTag.putString("action", entry.action);
            entryTag.putLong("time", entry.gameTime);
            list.add(entryTag);
        }
        tag.put("log", list);
        // Replaces any earlier sample completely, even when the new log is empty.
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));

        if (entries.isEmpty()) {
            serverPlayer.displayClientMessage(Component.literal("Кисть: образцов на этом блоке не найдено")
                    .withStyle(ChatFormatting.GRAY), true);
        } else {
            serverPlayer.displayClientMessage(Component.literal(
                    "Кисть собрала образец (" + entries.size() + " запись(ей)). Проверьте подозреваемых.")
                    .withStyle(ChatFormatting.AQUA), true);
        }
        // Applied for both empty and non-empty samples, but only after a successful block hit.
        serverPlayer.getCooldowns().addCooldown(this, 60);
        return stack;
    }

    /**
     * Matches only when both sides are server players; any other target passes. This path does not
     * check or set the cooldown.
     */
    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget,
                                                  InteractionHand usedHand) {
        if (player.level().isClientSide()) return InteractionResult.SUCCESS;
        if (!(interactionTarget instanceof ServerPlayer target) || !(player instanceof ServerPlayer serverPlayer)) {
            return InteractionResult.PASS;
        }
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) {
            serverPlayer.displayClientMessage(Component.literal("Сначала обработайте кистью какой-нибудь блок")
                    .withStyle(ChatFormatting.GRAY), true);
            // Consumes the interaction even with no sample, so the hint is shown instead of
            // falling through to other handling.
            return InteractionResult.CONSUME;
        }
        CompoundTag tag = customData.copyTag();
        // A missing "log" entry reads as an empty list, which gives no match.
        ListTag list = tag.getList("log", Tag.TAG_COMPOUND);
        String targetName = target.getGameProfile().getName();
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            // The comparison ignores case. The first matching record is enough.
            if (list.getCompound(i).getString("name").equalsIgnoreCase(targetName)) {
                found = true;
                break;
            }
        }
        if (found) {
            // Amplifier 0, not ambient, and particles visible.
            target.addEffect(new MobEffectInstance(MobEffects.GLOWING, GLOW_DURATION_TICKS, 0, false, true));
            serverPlayer.level().playSound(null, serverPlayer.blockPosition(),
                    SoundEvents.GLOW_INK_SAC_USE, SoundSource.PLAYERS, 1.0f, 1.0f);
            serverPlayer.displayClientMessage(Component.literal(
                    "Совпадение! " + targetName + " взаимодействовал с этим блоком")
                    .withStyle(ChatFormatting.GREEN), true);
        } else {
            serverPlayer.displayClientMessage(Component.literal(
                    targetName + " — совпадений нет").withStyle(ChatFormatting.RED), true);
        }
        return InteractionResult.CONSUME;
    }

    /**
     * Stacks with no custom data show a single hint. Custom data without a "block" key adds no
     * lines at all.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) {
            tooltip.add(Component.literal("Ещё не проверяла ни один блок").withStyle(ChatFormatting.DARK_GRAY));
            return;
        }
        CompoundTag tag = customData.copyTag();
        if (!tag.contains("block")) return;
        int x = tag.getInt("x");
        int y = tag.getInt("y");
        int z = tag.getInt("z");
        String blockId = tag.getString("block");
        int count = tag.getList("log", Tag.TAG_COMPOUND).size();
        tooltip.add(Component.literal("Проверен блок: " + blockId).withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("Координаты: " + x + ", " + y + ", " + z).withStyle(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.literal("Образцов собрано: " + count).withStyle(ChatFormatting.DARK_AQUA));
        tooltip.add(Component.literal("Проверьте подозреваемых ПКМ по игроку")
                .withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_GRAY));
    }
}
