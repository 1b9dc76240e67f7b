// Заглушка Minecraft 1.21.1.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    /**
     * Direct holders, not registry references as in Minecraft.
     */
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = Holder.direct(new SoundEvent("ui.button.click"));
    public static final SoundEvent GLOW_INK_SAC_USE = new SoundEvent("item.glow_ink_sac.use");
    public static final Holder<SoundEvent> TRIDENT_RIPTIDE_1 = Holder.direct(new SoundEvent("item.trident.riptide_1"));
    public static final Holder<SoundEvent> TRIDENT_RIPTIDE_2 = Holder.direct(new SoundEvent("item.trident.riptide_2"));
    public static final Holder<SoundEvent> TRIDENT_RIPTIDE_3 = Holder.direct(new SoundEvent("item.trident.riptide_3"));
}
