// Заглушка Minecraft 1.21.1.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return () -> value; }

    /** Элемент реестра по ключу; содержимого заглушка не хранит. */
    record Reference<T>(ResourceKey<T> key) implements Holder<T> {
        @Override
        public T value() { throw new UnsupportedOperationException(); }
    }
}
