// Заглушка Minecraft 1.21.1: хранит только действие по клику.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ClickEvent getClickEvent) {
    public static final Style EMPTY = new Style(null);

    public Style withColor(ChatFormatting color) { return this; }

    public Style withBold(Boolean bold) { return this; }

    public Style withHoverEvent(HoverEvent event) { return this; }

    public Style withClickEvent(ClickEvent event) { return new Style(event); }
}
