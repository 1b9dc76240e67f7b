// Заглушка Minecraft 1.21.1.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Lacks FAIL and the other variants.
     */
    SUCCESS, CONSUME, PASS
}
