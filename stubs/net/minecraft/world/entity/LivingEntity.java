// Заглушка Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public int autoSpinAttackTicks;

    public LivingEntity(Level level) { super(level); }

    public float getHealth() { return health; }

    /**
     * No clamping here, unlike Minecraft, which keeps health between zero and maximum health.
     */
    public void setHealth(float health) { this.health = health; }

    /**
     * Appends every instance, even a repeat of the same effect, and returns true; Minecraft merges
     * it with an existing instance of that effect.
     */
    public boolean addEffect(MobEffectInstance effect) { return effects.add(effect); }

    public ItemStack getMainHandItem() { return mainHand; }

    public ItemStack getOffhandItem() { return offHand; }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.getItem().getUseDuration(stack, this);
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public void startAutoSpinAttack(int ticks, float damage, ItemStack stack) { autoSpinAttackTicks = ticks; }

    public void tick() {
        if (!isUsingItem()) return;
        ItemStack stack = useItem;
        stack.getItem().onUseTick(level(), this, stack, useItemRemaining);
        if (--useItemRemaining == 0) {
            useItem = ItemStack.EMPTY;
            stack.getItem().finishUsingItem(stack, level(), this);
        }
    }
}
