// Заглушка Minecraft 1.21.1.
package net.minecraft.core;

public enum Direction {
    /**
     * Constants only, without Minecraft's methods.
     */
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
