// Заглушка DataFixerUpper.
package com.mojang.serialization.codecs;

import java.util.function.Function;
import com.mojang.serialization.Codec;

public class RecordCodecBuilder<O, F> {

    /**
     * The builder function is ignored and an empty codec is returned, so nothing is encoded or
     * decoded.
     */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return new Codec<>() {};
    }

    public static class Instance<O> {
        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                                                   RecordCodecBuilder<O, F3> f3) { return new P3<>(); }
    }

    public static class P3<O, F1, F2, F3> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }
}
