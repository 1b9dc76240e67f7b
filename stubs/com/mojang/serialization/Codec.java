// Заглушка DataFixerUpper: только форма для VampireData.CODEC; данные игроков заглушка не сохраняет.
package com.mojang.serialization;

import java.util.Map;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
    Codec<Integer> INT = new Codec<>() {};
    Codec<String> STRING = new Codec<>() {};

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) { return new Codec<>() {}; }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
