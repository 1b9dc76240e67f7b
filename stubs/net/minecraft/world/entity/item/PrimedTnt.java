// Заглушка Minecraft 1.21.1.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    /**
     * The owner argument is ignored here, while Minecraft records it as the TNT's owner.
     */
    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
        super(level);
        setPos(x, y, z);
    }

    public int getFuse() { return fuse; }

    public void setFuse(int fuse) { this.fuse = fuse; }
}
