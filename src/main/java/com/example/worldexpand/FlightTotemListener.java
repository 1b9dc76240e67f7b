package com.example.worldexpand;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Рывок трезубцем с «Тягой» (Riptide) вне воды, когда в левой руке тотем полёта.
 * <p>
 * Механика:
 * <ul>
 *   <li>Трезубец с «Тягой» должен быть в главной руке, тотем полёта — в левой.</li>
 *   <li>Рывок не работает в воде/под дождём и во время кулдауна трезубца.</li>
 *   <li>При отпускании кнопки игрок получает толчок по направлению взгляда; сила зависит
 *       от уровня «Тяги» ({@link #BASE_POWER} + {@link #POWER_PER_RIPTIDE_LEVEL} за уровень),
 *       трезубец не бросается, после рывка ставится кулдаун.</li>
 *   <li>Урон от игрока с трезубцем в главной руке и тотемом полёта в левой удваивается.</li>
 * </ul>
 */
public class FlightTotemListener {

    /** 1 сек (20 тиков) — перезарядка самого трезубца после броска. */
    private static final int LAUNCH_COOLDOWN_TICKS = 20;

    /** Базовая сила броска. */
    private static final double BASE_POWER = 2.0;
    /** Прибавка к силе броска за каждый уровень Riptide. */
    private static final double POWER_PER_RIPTIDE_LEVEL = 0.9;

    /** Достаёт холдер зачарования Riptide из реестра мира игрока. */
    private static Holder<Enchantment> riptideHolder(ServerPlayer player) {
        // Both lookups throw if Riptide is absent from the registry.
        return player.level().registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.RIPTIDE);
    }

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        ItemStack main = event.getItemStack();
        if (!(main.getItem() instanceof TridentItem)) return;
        if (!player.getOffhandItem().is(ModItems.FLIGHT_TOTEM.get())) return;
        // In water or rain vanilla Riptide already works, so this path stays out.
        if (player.isInWaterOrRain()) return;

        // Keeps a second click from restarting a charge already in progress.
        if (player.isUsingItem()) return;

        int riptideLevel = main.getEnchantmentLevel(riptideHolder(player));
        if (riptideLevel <= 0) return;

        // Начинаем зарядку трезубца; сам рывок выполняется в onStopUsingItem.
        player.startUsingItem(InteractionHand.MAIN_HAND);
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.CONSUME);
    }

    @SubscribeEvent
    public void onStopUsingItem(LivingEntityUseItemEvent.Stop event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        ItemStack stack = event.getItem();
        if (!(stack.getItem() instanceof TridentItem)) return;
        if (!player.getOffhandItem().is(ModItems.FLIGHT_TOTEM.get())) return;
        if (player.isInWaterOrRain()) return;
        // This is the cooldown set below, so launches cannot chain within 20 ticks.
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return;

        int riptideLevel = stack.getEnchantmentLevel(riptideHolder(player));
        if (riptideLevel <= 0) return;
        // For Riptide III, 2.0 + 0.9 × 3 = 4.7 along the look vector.
        double power = BASE_POWER + POWER_PER_RIPTIDE_LEVEL * riptideLevel;

        Vec3 look = player.getLookAngle();
        // The extra 0.1 upward lets a level look still lift the player off the ground.
        player.push(look.x * power, look.y * power + 0.1, look.z * power);
        // Clears fall distance built up before the launch.
        player.fallDistance = 0.0F;
        player.hurtMarked = true; // Без этого на клиенте толчок не подхватывается.

        // Вращение как при «Тяге», без урона.
        player.startAutoSpinAttack(LAUNCH_COOLDOWN_TICKS, 0.0F, stack);

        // Levels above 3 reuse the level-3 sound.
        SoundEvent snd = riptideLevel >= 3
                ? SoundEvents.TRIDENT_RIPTIDE_3.value()
                : (riptideLevel == 2 ? SoundEvents.TRIDENT_RIPTIDE_2.value()
                                     : SoundEvents.TRIDENT_RIPTIDE_1.value());
        player.level().playSound(null, player.blockPosition(), snd, SoundSource.PLAYERS, 1.0F, 1.0F);

        // Item cooldowns are per item type, so every trident the player holds is blocked, not only
        // this stack.
        player.getCooldowns().addCooldown(stack.getItem(), LAUNCH_COOLDOWN_TICKS);

        // Отменяем стандартное поведение трезубца при отпускании (бросок).
        event.setCanceled(true);
    }

    /** Удваивает урон, наносимый игроком с трезубцем в главной руке и тотемом полёта в левой.
     *  Использует LivingIncomingDamageEvent, чтобы изменить amount до расчёта брони. */
    @SubscribeEvent
    public void onIncomingDamage(LivingIncomingDamageEvent event) {
        DamageSource source = event.getSource();
        // getEntity is the responsible entity, so projectile or other indirect damage from such a
        // player is doubled too.
        if (!(source.getEntity() instanceof Player attacker)) return;

        ItemStack main = attacker.getMainHandItem();
        if (!(main.getItem() instanceof TridentItem)) return;
        if (!attacker.getOffhandItem().is(ModItems.FLIGHT_TOTEM.get())) return;

        // Applies to any target and any damage type, before armour reduces it.
        event.setAmount(event.getAmount() * 2.0F);
    }
}
