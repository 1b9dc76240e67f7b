// Заглушка Minecraft 1.21.1.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> texts = new ArrayList<>();

    /**
     * Only the string is recorded; position, font and colour are ignored.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { texts.add(text.getString()); }
}
