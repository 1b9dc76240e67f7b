// Заглушка Minecraft 1.21.1.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only a small subset of Minecraft's formats.
     */
    DARK_AQUA, DARK_GRAY, GRAY, GREEN, AQUA, RED, YELLOW, ITALIC
}
