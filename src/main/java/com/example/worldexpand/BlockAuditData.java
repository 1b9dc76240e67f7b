/*
 * Keeps a short per-block history of who placed, broke or opened a block and at which game tick,
 * stored separately in each level that asks for it. Entries sit newest first in a deque keyed by
 * the packed position and are capped at five per block. Every write marks the data dirty so the
 * game saves it. get() loads or creates the single instance in the level's data storage under a
 * fixed name, and load accepts both the current action field and an older boolean flag.
 */
package com.example.worldexpand;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * SavedData для хранения истории последних взаимодействий с каждым блоком:
 * кто последним трогал блок и когда.
 */
public class BlockAuditData extends SavedData {

    private static final String DATA_NAME = "worldexpand_block_audit";
    /**
     * Cap used by record: once a deque grows past it, the oldest entries are dropped from the
     * tail.
     */
    private static final int MAX_ENTRIES_PER_BLOCK = 5;

    /** Типы взаимодействия */
    public static final String ACTION_PLACED   = "placed";
    public static final String ACTION_BROKE    = "broke";
    public static final String ACTION_OPENED   = "opened";

    /** Одна запись об взаимодействии */
    public static final class Entry {
        public final String playerName;
        public final String action;
        public final long   gameTime;

        public Entry(String playerName, String action, long gameTime) {
            this.playerName = playerName;
            this.action     = action;
            this.gameTime   = gameTime;
        }
    }

    /** Карта: BlockPos (packed) → список последних записей (новейшие первыми) */
    private final Map<Long, Deque<Entry>> log = new HashMap<>();

    /** Записывает новое взаимодействие для блока. */
    public void record(BlockPos pos, String playerName, String action, long gameTime) {
        long key = pos.asLong();
        Deque<Entry> entries = log.computeIfAbsent(key, k -> new ArrayDeque<>());
        // The newest entry goes to the head; with five stored, the sixth makes the size 6, and the
        // loop below removes exactly one entry, the oldest.
        entries.addFirst(new Entry(playerName, action, gameTime));
        while (entries.size() > MAX_ENTRIES_PER_BLOCK) entries.removeLast();
        // Without setDirty the change would not be written at the next save.
        setDirty();
    }

    /** Возвращает последние записи для позиции (или пустой список). */
    public List<Entry> getEntries(BlockPos pos) {
        Deque<Entry> entries = log.get(pos.asLong());
        if (entries == null) return List.of();
        // Returns a copy, so callers cannot alter the stored history; order is newest first, and a
        // position with no history gives an immutable empty list.
        return new ArrayList<>(entries);
    }

    // -------------------------------------------------------------------------
    // SavedData boilerplate
    // -------------------------------------------------------------------------

    private static BlockAuditData create() {
        return new BlockAuditData();
    }

    private static BlockAuditData load(CompoundTag tag, HolderLookup.Provider registries) {
        BlockAuditData data = create();
        ListTag posList = tag.getList("positions", Tag.TAG_COMPOUND);
        for (int i = 0; i < posList.size(); i++) {
            CompoundTag posTag = posList.getCompound(i);
            long posLong = posTag.getLong("pos");
            ListTag entriesTag = posTag.getList("entries", Tag.TAG_COMPOUND);
            Deque<Entry> entries = new ArrayDeque<>();
            for (int j = 0; j < entriesTag.size(); j++) {
                CompoundTag e = entriesTag.getCompound(j);
                // Читаем action (новый формат) или placed (старый)
                String action = e.contains("action") ? e.getString("action")
                               : (e.getBoolean("placed") ? ACTION_PLACED : ACTION_BROKE);
                // Entries are appended in stored order, and save writes them from the deque's
                // head, so newest-first order survives a save and load. In the old format a true
                // placed flag means placed, while false or a missing flag means broke.
                entries.addLast(new Entry(e.getString("name"), action, e.getLong("time")));
            }
            // A position listed twice in the tag keeps only the last list read.
            data.log.put(posLong, entries);
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Writes one compound per position, holding the packed pos and its entries list; the
        // action is always written as a string, so saved data is in the new format.
        ListTag positions = new ListTag();
        for (var mapEntry : log.entrySet()) {
            CompoundTag posTag = new CompoundTag();
            posTag.putLong("pos", mapEntry.getKey());
            ListTag entriesTag = new ListTag();
            for (Entry e : mapEntry.getValue()) {
                CompoundTag et = new CompoundTag();
                et.putString("name",   e.playerName);
                et.putString("action", e.action);
                et.putLong("time",     e.gameTime);
                entriesTag.add(et);
            }
            posTag.put("entries", entriesTag);
            positions.add(posTag);
        }
        tag.put("positions", positions);
        return tag;
    }

    public static BlockAuditData get(ServerLevel level) {
        DimensionDataStorage storage = level.getDataStorage();
        // The null third argument means no data fixer is applied to this data when it is loaded.
        SavedData.Factory<BlockAuditData> factory = new SavedData.Factory<>(
                BlockAuditData::create,
                BlockAuditData::load,
                null
        );
        // Loads the data from disk if it exists, otherwise creates it, and returns the already
        // loaded instance on later calls.
        return storage.computeIfAbsent(factory, DATA_NAME);
    }
}
