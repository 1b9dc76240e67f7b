// Заглушка Minecraft 1.21.1.
package net.minecraft.server;

import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private boolean running = true;

    public ServerLevel overworld() { return overworld; }

    public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }

    public PlayerList getPlayerList() { return playerList; }

    public Commands getCommands() { return commands; }

    public boolean isRunning() { return running; }

    public void halt(boolean waitForShutdown) { running = false; }

    /**
     * Posts only Post events, never Pre, and players tick from a snapshot, so the list may change
     * during a tick.
     */
    public void tick() {
        overworld.tick();
        for (ServerPlayer player : List.copyOf(playerList.getPlayers())) {
            player.tick();
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
