/*
 * Persists one setting, the border growth per advancement, as saved data in the overworld's data
 * storage under one name. get() creates the object with the default of 50 when nothing is stored
 * yet, and loads the stored value otherwise. Changes go through the setter, which marks the data
 * dirty so the game writes it out with the world.
 */
package com.example.worldexpand;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class WorldExpandSavedData extends SavedData {
    private static final String DATA_NAME = "worldexpand_config";
    private static final int DEFAULT_BLOCKS_PER_ADVANCEMENT = 50;

    private int blocksPerAdvancement = DEFAULT_BLOCKS_PER_ADVANCEMENT;

    public int getBlocksPerAdvancement() {
        return this.blocksPerAdvancement;
    }

    public void setBlocksPerAdvancement(int blocks) {
        // Clamps negatives to 0, so −5 is stored as 0. Marking the data dirty is what gets the
        // change written. load() does not clamp, so a stored negative value would be kept as it
        // is.
        this.blocksPerAdvancement = Math.max(0, blocks);
        this.setDirty();
    }

    private static WorldExpandSavedData create() {
        return new WorldExpandSavedData();
    }

    private static WorldExpandSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        WorldExpandSavedData data = create();
        // If the key is absent, the default of 50 is kept.
        if (tag.contains("blocksPerAdvancement")) {
            data.blocksPerAdvancement = tag.getInt("blocksPerAdvancement");
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("blocksPerAdvancement", this.blocksPerAdvancement);
        return tag;
    }

    public static WorldExpandSavedData get(ServerLevel overworld) {
        DimensionDataStorage storage = overworld.getDataStorage();
        // The third argument is null, so no data-fix type is given for this entry.
        SavedData.Factory<WorldExpandSavedData> factory = new SavedData.Factory<>(
            WorldExpandSavedData::create,
            WorldExpandSavedData::load,
            null
        );
        // Returns the cached instance if one exists. Otherwise it loads the instance from disk or
        // creates a new one with create().
        return storage.computeIfAbsent(factory, DATA_NAME);
    }
}
