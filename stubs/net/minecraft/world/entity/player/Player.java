// Заглушка Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Component> messages = new ArrayList<>();
    public Component actionBar;
    public boolean shiftKeyDown;

    public Player(Level level, GameProfile profile) {
        super(level);
        this.profile = profile;
    }

    public GameProfile getGameProfile() { return profile; }

    public boolean isSecondaryUseActive() { return shiftKeyDown; }

    public Inventory getInventory() { return inventory; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public void sendSystemMessage(Component message) { displayClientMessage(message, false); }

    /**
     * Stores the message and prints it to standard output, instead of sending it to a client as
     * Minecraft does.
     */
    public void displayClientMessage(Component message, boolean overlay) {
        if (overlay) actionBar = message;
        else messages.add(message);
        System.out.println(profile.getName() + (overlay ? " [панель] " : " [чат] ") + message.getString());
    }

    /** ПКМ предметом в руке, как ServerPlayerGameMode.useItem. */
    public InteractionResult useItem(InteractionHand hand) {
        // No cooldown check comes before the event, unlike Minecraft, which returns PASS while the
        // held item is on cooldown.
        PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand));
        if (event.isCanceled()) return event.getCancellationResult();
        return getItemInHand(hand).getItem().use(level(), this, hand).getResult();
    }

    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        if (event.isCanceled()) return event.getCancellationResult();
        ItemStack stack = getItemInHand(hand);
        return target instanceof LivingEntity living
                ? stack.getItem().interactLivingEntity(stack, this, living, hand) : InteractionResult.PASS;
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
