// Заглушка Minecraft 1.21.1.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) { this.player = player; }

    public boolean hasPermission(int level) { return player.permissionLevel >= level; }

    public MinecraftServer getServer() { return player.getServer(); }

    /** Обобщённый тип: на Java 17 собираются и присваивание в ServerLevel, и instanceof ServerLevel. */
    @SuppressWarnings("unchecked")
    public <L extends Level> L getLevel() { return (L) player.level(); }

    public Vec3 getPosition() { return player.position(); }

    /**
     * allowLogging is ignored; Minecraft would also broadcast the message to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        player.sendSystemMessage(message.get());
    }

    /**
     * Prefixes text where Minecraft colours the message red.
     */
    public void sendFailure(Component message) {
        player.sendSystemMessage(Component.literal("Ошибка: ").append(message));
    }
}
