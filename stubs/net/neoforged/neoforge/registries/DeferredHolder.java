// Заглушка NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private Registry<R> registry;

    protected DeferredHolder(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }

    void bind(Registry<R> registry) { this.registry = registry; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (registry == null) throw new IllegalStateException("Ещё не зарегистрирован: " + id);
        return (T) registry.get(id);
    }
}
