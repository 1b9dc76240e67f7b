// Заглушка Minecraft 1.21.1.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult getResult) {

    /**
     * The object is dropped and there is no getObject.
     */
    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(InteractionResult.PASS); }

    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME); }
}
