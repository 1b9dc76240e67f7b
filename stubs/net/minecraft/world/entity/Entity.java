// Заглушка Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
    private final Level level;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private Vec3 position = Vec3.ZERO;
    private boolean removed;
    public float xRot;
    public float yRot;
    public Vec3 deltaMovement = Vec3.ZERO;
    public float fallDistance;
    public boolean hurtMarked;
    public boolean inWater;
    public int remainingFireTicks;

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }

    public MinecraftServer getServer() {
        return level instanceof ServerLevel serverLevel ? serverLevel.getServer() : null;
    }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public Vec3 position() { return position; }

    public double getX() { return position.x; }

    public double getY() { return position.y; }

    public double getZ() { return position.z; }

    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(x, y, z); }

    public boolean isInWaterOrRain() { return inWater || level.raining && level.canSeeSky(blockPosition()); }

    /**
     * Always false in this stub, while Minecraft decides this by entity type, so fire-immune mobs
     * still burn here.
     */
    public boolean fireImmune() { return false; }

    public void igniteForSeconds(float seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, key -> type.defaultValue().get());
    }

    /**
     * Only sets the flag, while Minecraft also removes the entity from its level; no level entity
     * list changes here.
     */
    public void discard() { removed = true; }

    public boolean isRemoved() { return removed; }
}
