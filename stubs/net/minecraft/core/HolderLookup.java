// Заглушка Minecraft 1.21.1.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    Holder<T> getOrThrow(ResourceKey<T> key);

    interface Provider {
        default <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
            // The holders carry keys only, and their value() throws.
            return Holder.Reference::new;
        }
    }
}
