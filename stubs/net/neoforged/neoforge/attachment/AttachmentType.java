// Заглушка NeoForge 21.1: данные игроков заглушка не сохраняет.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import com.mojang.serialization.Codec;

public record AttachmentType<T>(Supplier<T> defaultValue) {

    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }

    public record Builder<T>(Supplier<T> defaultValue) {
        public Builder<T> serialize(Codec<T> codec) { return this; }

        public AttachmentType<T> build() { return new AttachmentType<>(defaultValue); }
    }
}
