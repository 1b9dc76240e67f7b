// Заглушка Minecraft 1.21.1.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        NONE
    }
}
