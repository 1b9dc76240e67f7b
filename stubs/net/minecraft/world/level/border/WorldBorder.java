// Заглушка Minecraft 1.21.1.
package net.minecraft.world.level.border;

public class WorldBorder {
    private double size = 5.9999968E7;

    public double getSize() { return size; }

    public void setSize(double size) { this.size = size; }

    public double getMinX() { return -size / 2; }

    public double getMaxX() { return size / 2; }

    public double getMinZ() { return -size / 2; }

    public double getMaxZ() { return size / 2; }
}
