// Заглушка Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class TridentItem extends Item {

    public TridentItem(Properties properties) { super(properties); }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
}
