// Заглушка Minecraft 1.21.1.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> RIPTIDE =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("riptide"));
}
