// Заглушка Minecraft 1.21.1.
package net.minecraft.network.chat;

public class HoverEvent {

    /**
     * The action and the value are discarded.
     */
    public HoverEvent(Action action, Object value) {
    }

    public enum Action {
        SHOW_TEXT
    }
}
