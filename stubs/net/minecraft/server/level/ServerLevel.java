// Заглушка Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final WorldBorder worldBorder = new WorldBorder();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final List<Entity> entities = new ArrayList<>();
    public final List<DustParticleOptions> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) { this.server = server; }

    public MinecraftServer getServer() { return server; }

    public WorldBorder getWorldBorder() { return worldBorder; }

    public DimensionDataStorage getDataStorage() { return dataStorage; }

    public LevelEntityGetter<Entity> getEntities() {
        entities.removeIf(Entity::isRemoved);
        return () -> entities;
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    /**
     * Records the particle and returns count; Minecraft returns the number of players it was sent
     * to.
     */
    public int sendParticles(DustParticleOptions particle, double x, double y, double z, int count,
                             double xOffset, double yOffset, double zOffset, double speed) {
        particles.add(particle);
        return count;
    }

    public void setDayTime(long time) { dayTime = time; }

    /**
     * Only game time and day time advance; no entities are ticked.
     */
    public void tick() {
        gameTime++;
        dayTime++;
    }
}
