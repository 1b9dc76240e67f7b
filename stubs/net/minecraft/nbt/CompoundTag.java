// Заглушка Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    /**
     * Primitive entries are kept as raw Java values rather than tags, and only tag values are
     * deep-copied.
     */
    private final Map<String, Object> tags = new HashMap<>();

    @Override
    public byte getId() { return TAG_COMPOUND; }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }

    public boolean contains(String key) { return tags.containsKey(key); }

    public void put(String key, Tag value) { tags.put(key, value); }

    public void putInt(String key, int value) { tags.put(key, value); }

    public void putLong(String key, long value) { tags.put(key, value); }

    public void putString(String key, String value) { tags.put(key, value); }

    public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public int getInt(String key) { return tags.get(key) instanceof Number number ? number.intValue() : 0; }

    public long getLong(String key) { return tags.get(key) instanceof Number number ? number.longValue() : 0L; }

    public String getString(String key) { return tags.get(key) instanceof String string ? string : ""; }

    public boolean getBoolean(String key) { return getInt(key) != 0; }

    public ListTag getList(String key, int type) {
        if (tags.get(key) instanceof ListTag list && list.stream().allMatch(tag -> tag.getId() == type)) return list;
        return new ListTag();
    }
}
