/*
 * Screen with a title and two centred text lines, and one 200-wide button under them. Pressing the
 * button records the dismissal through WorldExpandModClient and then closes the screen.
 */
package com.example.worldexpand.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Приветственный экран при первом входе; кнопка больше его не показывает. */
public class WorldExpandWelcomeScreen extends Screen {

    public WorldExpandWelcomeScreen() {
        super(Component.literal("Добро пожаловать в WorldExpand!"));
    }

    @Override
    protected void init() {
        // The button is 200 wide and starts at width/2 − 100, so it is centred. For example, a
        // width of 400 gives x from 100 to 300, with the top 40 pixels below the vertical middle.
        addRenderableWidget(Button.builder(Component.literal("Понятно"), button -> {
            // The dismissal is stored before onClose runs, so it is saved even though the screen
            // goes away right after.
            WorldExpandModClient.markWelcomeDismissed();
            onClose();
        }).bounds(width / 2 - 100, height / 2 + 40, 200, 20).build());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Widgets are drawn first, so the text drawn after them lands on top.
        super.render(graphics, mouseX, mouseY, partialTick);
        // The title sits 50 pixels above the middle, and the two lines sit 25 and 10 pixels above
        // it.
        graphics.drawCenteredString(font, title, width / 2, height / 2 - 50, 0xFFFF55);
        graphics.drawCenteredString(font, Component.literal("Каждое достижение расширяет границу мира."),
                width / 2, height / 2 - 25, 0xFFFFFF);
        graphics.drawCenteredString(font, Component.literal("Команды: /worldexpand border, get, set и другие."),
                width / 2, height / 2 - 10, 0xFFFFFF);
    }
}
