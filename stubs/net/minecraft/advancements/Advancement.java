// Заглушка Minecraft 1.21.1.
package net.minecraft.advancements;

import java.util.Optional;

/**
 * Keeps only the display from Minecraft's fields.
 */
public record Advancement(Optional<DisplayInfo> display) {
}
