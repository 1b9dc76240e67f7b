// Заглушка Minecraft 1.21.1: сохранённые теги лежат в памяти, а не в файлах.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    public final Map<String, CompoundTag> files = new HashMap<>();
    private final Map<String, SavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> files.containsKey(key)
                ? factory.deserializer().apply(files.get(key), RegistryAccess.EMPTY)
                : factory.constructor().get());
    }

    /** Сохраняет и выгружает данные: следующий computeIfAbsent читает их заново, как новая загрузка мира. */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) files.put(name, data.save(new CompoundTag(), RegistryAccess.EMPTY));
        });
        cache.clear();
    }
}
