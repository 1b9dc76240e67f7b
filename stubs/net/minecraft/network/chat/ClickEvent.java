// Заглушка Minecraft 1.21.1.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String getValue) {

    public enum Action {
        /**
         * Only one action is defined.
         */
        RUN_COMMAND
    }
}
