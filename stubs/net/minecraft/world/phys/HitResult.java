// Заглушка Minecraft 1.21.1.
package net.minecraft.world.phys;

public interface HitResult {
    Type getType();

    enum Type {
        MISS, BLOCK
    }
}
