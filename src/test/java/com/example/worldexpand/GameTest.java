/*
 * Base class for the integration tests. Each instance starts a game through Main.start and caches
 * the server overworld and the operator player dev. Helpers add non-op players, run commands as a
 * chosen player, advance server ticks, post events on the NeoForge bus, and read a player's newest
 * message.
 */
package com.example.worldexpand;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;

/** Новый мир с оператором Dev перед каждым тестом, через запуск хоста. */
abstract class GameTest {
    protected Main game;
    protected ServerLevel level;
    protected ServerPlayer dev;

    /**
     * JUnit 5 creates a new instance for each test method, so each test gets its own started game.
     */
    GameTest() {
        game = Main.start();
        level = game.server.overworld();
        dev = game.dev;
    }

    /** Игрок без прав оператора. */
    protected ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(game.server, new GameProfile(name));
        // The player is added straight to the server's player list, so commands and events can see
        // them.
        game.server.getPlayerList().getPlayers().add(player);
        return player;
    }

    protected void run(ServerPlayer player, String command) {
        game.server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
    }

    protected void tick(int ticks) {
        // Each call advances the game time by the given number of ticks, so game times in logs
        // equal the ticks passed.
        for (int i = 0; i < ticks; i++) game.server.tick();
    }

    protected static <T extends Event> T post(T event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    protected static String lastMessage(Player player) {
        // Throws if the player has received no message yet.
        return player.messages.get(player.messages.size() - 1).getString();
    }
}
