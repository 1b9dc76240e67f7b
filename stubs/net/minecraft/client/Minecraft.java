// Заглушка Minecraft 1.21.1.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    public void execute(Runnable task) { task.run(); }

    /**
     * Unlike Minecraft, this initialises the screen at a fixed 320 by 240, renders it once and
     * prints each recorded text.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) return;
        screen.init(this, 320, 240);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        graphics.texts.forEach(text -> System.out.println("[экран] " + text));
    }
}
