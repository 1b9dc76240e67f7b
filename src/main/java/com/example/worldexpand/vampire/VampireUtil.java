/*
 * Static helpers that read and change an entity's VampireData through the ModAttachments data
 * attachment. Every call works on the instance stored on the entity, so changes through the
 * returned object persist. convert and deconvert flip the vampire flag. Only convert has side
 * effects: it drops health to 1 and, in a server level, sprays dark dust particles.
 */
package com.example.worldexpand.vampire;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;

public class VampireUtil {

    private VampireUtil() {
    }

    public static VampireData data(LivingEntity entity) {
        return entity.getData(ModAttachments.VAMPIRE_DATA.get());
    }

    public static boolean isVampire(LivingEntity entity) {
        return data(entity).isVampire();
    }

    public static void setVampire(LivingEntity entity, boolean value) {
        data(entity).setVampire(value);
    }

    public static boolean isPermanentVampire(LivingEntity entity) {
        return data(entity).isPermanentVampire();
    }

    public static void setPermanentVampire(LivingEntity entity, boolean value) {
        data(entity).setPermanentVampire(value);
    }

    public static int getAbilityLevel(LivingEntity entity, String abilityId) {
        return data(entity).getAbilityLevel(abilityId);
    }

    public static void setAbilityLevel(LivingEntity entity, String abilityId, int level) {
        data(entity).setAbilityLevel(abilityId, level);
    }

    public static void convert(LivingEntity entity) {
        // Already a vampire: returns before touching health, so repeated calls do not reset health
        // again.
        if (isVampire(entity)) {
            return;
        }

        setVampire(entity, true);
        // Health becomes exactly 1 whatever it was before.
        entity.setHealth(1.0f);

        if (entity.level() instanceof ServerLevel serverLevel) {
            // 25 particles spread 0.5, 1.0 and 0.5 blocks around a point one block above the feet,
            // coloured (0, 0, 0) at scale 1.
            serverLevel.sendParticles(
                    new DustParticleOptions(
                            new Vector3f(0.0f, 0.0f, 0.0f), 1.0f
                    ),
                    entity.getX(), entity.getY() + 1.0, entity.getZ(),
                    25, 0.5, 1.0, 0.5, 1.0
            );
        }
    }

    public static void deconvert(LivingEntity entity) {
        if (!isVampire(entity)) {
            return;
        }

        // Only the vampire flag is cleared; the permanent flag and ability levels stay as they
        // were.
        setVampire(entity, false);
    }
}
