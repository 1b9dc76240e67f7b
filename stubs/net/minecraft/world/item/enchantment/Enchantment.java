// Заглушка Minecraft 1.21.1.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
