// Заглушка Minecraft 1.21.1.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * A public field; Minecraft derives the level from the server's operator list.
     */
    public int permissionLevel;

    public ServerPlayer(MinecraftServer server, GameProfile profile) { super(server.overworld(), profile); }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this); }
}
