/*
 * Exercises block auditing, the tracker brush, riptide tridents with the flight totem, and vampire
 * burning. Each test posts events and ticks the server, then checks world and player state. Audit
 * history is read through BlockAuditData for one fixed position and formatted as name, action and
 * game time.
 */
package com.example.worldexpand;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.junit.jupiter.api.Test;
import com.example.worldexpand.vampire.VampireUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

class GameplayTest extends GameTest {
    private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
    /**
     * Every audit and brush test works on this one block, one below the origin.
     */
    private final BlockPos pos = new BlockPos(0, -1, 0);
    private final ItemStack totem = new ItemStack(ModItems.FLIGHT_TOTEM);

    /**
     * Each entry becomes "name action time", in the order getEntries returns them. The tests
     * expect that order to be newest first.
     */
    private List<String> log() {
        return BlockAuditData.get(level).getEntries(pos).stream().map(e -> e.playerName + " " + e.action + " " + e.gameTime).toList();
    }

    @Test
    void placeOpenAndBreakAreLoggedNewestFirstAndSurviveSaveAndLoad() {
        // A chest is used because right-clicks are only logged on containers.
        level.setBlockAndUpdate(pos, Blocks.CHEST.defaultBlockState());
        post(new BlockEvent.EntityPlaceEvent(level, pos, dev));
        // One tick between events gives place time 0, open time 1 and break time 2.
        tick(1);
        post(new PlayerInteractEvent.RightClickBlock(dev, MAIN, pos));
        tick(1);
        post(new BlockEvent.BreakEvent(level, pos, join("Guest")));
        // Saving before the log is read checks that entries survive writing out the data storage.
        level.getDataStorage().save();
        assertEquals(List.of("Guest broke 2", "Dev opened 1", "Dev placed 0"), log());
    }

    @Test
    void oldLogFormatWithPlacedBooleanLoads() {
        // Builds by hand the older NBT layout, where an entry has only a name and a placed
        // boolean, with no action or time. It must be read back as "placed" at time 0.
        CompoundTag entry = new CompoundTag();
        entry.putString("name", "Old");
        entry.putBoolean("placed", true);
        CompoundTag position = new CompoundTag();
        position.putLong("pos", pos.asLong());
        position.put("entries", new ListTag());
        position.getList("entries", Tag.TAG_COMPOUND).add(entry);
        CompoundTag data = new CompoundTag();
        data.put("positions", new ListTag());
        data.getList("positions", Tag.TAG_COMPOUND).add(position);
        // The data is put straight into storage under the audit's file name, so BlockAuditData.get
        // loads it instead of starting empty.
        level.getDataStorage().files.put("worldexpand_block_audit", data);
        assertEquals(List.of("Old placed 0"), log());
    }

    @Test
    void logKeepsNewestFiveAndSkipsRightClickOnNonContainer() {
        level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
        // Six breaks at times 0 to 5. Only the newest five stay, so P0 is dropped, and the
        // right-click on stone after them adds nothing.
        for (int i = 0; i < 6; i++) {
            post(new BlockEvent.BreakEvent(level, pos, join("P" + i)));
            tick(1);
        }
        post(new PlayerInteractEvent.RightClickBlock(dev, MAIN, pos));
        assertEquals(List.of("P5 broke 5", "P4 broke 4", "P3 broke 3", "P2 broke 2", "P1 broke 1"), log());
    }

    @Test
    void brushNeedsSampleThenHighlightsOnlyPlayersFromBlockLog() {
        var guest = join("Guest");
        var other = join("Other");
        ItemStack brush = new ItemStack(ModItems.TRACKER_BRUSH);
        dev.setItemInHand(MAIN, brush);
        // Using the brush on a player before any sample is taken shows a hint on the action bar.
        dev.interactOn(guest, MAIN);
        assertTrue(dev.actionBar.getString().startsWith("Сначала обработайте"));

        level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
        post(new BlockEvent.BreakEvent(level, pos, guest));
        // A pitch of 90 looks straight down, at the logged block under dev's feet.
        dev.xRot = 90;
        dev.useItem(MAIN);
        // Thirty ticks of use take the sample. This sets a cooldown and writes the block id, its
        // coordinates and the sample count into the tooltip.
        tick(30);
        assertTrue(dev.getCooldowns().isOnCooldown(brush.getItem()));
        List<Component> tooltip = new ArrayList<>();
        brush.getItem().appendHoverText(brush, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("Проверен блок: minecraft:stone", "Координаты: 0, -1, 0", "Образцов собрано: 1"),
                tooltip.subList(0, 3).stream().map(Component::getString).toList());

        // Other is not in the block's log, so Other gets no effect. Guest, who broke the block,
        // gets Glowing for 200 ticks.
        dev.interactOn(other, MAIN);
        assertEquals("Other — совпадений нет", dev.actionBar.getString());
        dev.interactOn(guest, MAIN);
        assertTrue(other.effects.isEmpty());
        assertEquals(List.of(MobEffects.GLOWING, 200), List.of(guest.effects.get(0).effect(), guest.effects.get(0).duration()));
    }

    /**
     * The tests use Riptide level 0 as the case with no Riptide. The off-hand carries the totem or
     * stays empty.
     */
    private ItemStack holdTrident(int riptide, ItemStack offhand) {
        ItemStack trident = new ItemStack(new TridentItem(new Item.Properties()));
        trident.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.RIPTIDE), riptide);
        dev.setItemInHand(MAIN, trident);
        dev.setItemInHand(InteractionHand.OFF_HAND, offhand);
        return trident;
    }

    /**
     * Returns true when a handler cancelled the stop-using event, which is how a dash shows up.
     */
    private boolean release(ItemStack trident) {
        return post(new LivingEntityUseItemEvent.Stop(dev, trident)).isCanceled();
    }

    private float hit() {
        // Posts 4 damage from dev and returns the amount left after the handlers ran.
        return post(new LivingIncomingDamageEvent(new DamageSource(dev), 4.0F)).getAmount();
    }

    @Test
    void riptideTridentWithTotemDashesOnceUntilCooldownEnds() {
        // With Riptide 3 and the totem, a release gives y velocity 0.1 and z velocity 2.0 + 0.9 ×
        // 3 = 4.7. It also gives 20 spin ticks and the riptide-3 sound. A second release right
        // away is refused until 20 ticks have passed.
        ItemStack trident = holdTrident(3, totem);
        dev.useItem(MAIN);
        assertTrue(dev.isUsingItem());
        assertTrue(release(trident));
        assertEquals(List.of(0.1, 2.0 + 0.9 * 3), List.of(dev.deltaMovement.y, dev.deltaMovement.z));
        assertEquals(20, dev.autoSpinAttackTicks);
        assertEquals(List.of(SoundEvents.TRIDENT_RIPTIDE_3.value()), level.sounds);
        assertFalse(release(trident));
        tick(20);
        assertTrue(release(trident));
    }

    @Test
    void noDashWithoutRiptideTotemOrInWaterOrRain() {
        // Each missing condition blocks the dash on its own: Riptide 0, an empty off-hand,
        // standing in water, or rain. The last refused release also ends item use.
        assertFalse(release(holdTrident(0, totem)));
        dev.useItem(MAIN);
        assertFalse(release(holdTrident(3, ItemStack.EMPTY)));
        ItemStack trident = holdTrident(3, totem);
        dev.inWater = true;
        dev.useItem(MAIN);
        assertFalse(release(trident));
        dev.inWater = false;
        level.raining = true;
        assertFalse(release(trident));
        assertFalse(dev.isUsingItem());
    }

    @Test
    void damageIsDoubledOnlyWithTridentAndTotem() {
        // Damage becomes 8 = 4 × 2 only with a trident in the main hand and the totem in the
        // off-hand. A trident alone, or a totem in both hands, leaves 4.
        holdTrident(0, totem);
        assertEquals(8.0F, hit());
        holdTrident(0, ItemStack.EMPTY);
        assertEquals(4.0F, hit());
        dev.setItemInHand(MAIN, totem);
        dev.setItemInHand(InteractionHand.OFF_HAND, totem);
        assertEquals(4.0F, hit());
    }

    @Test
    void vampireBurnsInDaylightAndIsCuredUnlessPermanent() {
        // Converting sets health to 1 and spawns one particle. One tick in daylight then gives 160
        // fire ticks.
        game.command("/worldexpand vampire convert Dev");
        assertEquals(List.of(1.0F, 1), List.of(dev.getHealth(), level.particles.size()));
        game.command("/worldexpand vampire status Dev");
        assertEquals("Dev: вампир — да, вечный — нет", lastMessage(dev));
        tick(1);
        assertEquals(160, dev.remainingFireTicks);
        game.command("/worldexpand vampire permanent Dev true");
        // Deconvert fails while permanent is true and only cures after permanent is set to false.
        game.command("/worldexpand vampire deconvert Dev");
        assertTrue(lastMessage(dev).startsWith("Ошибка: Dev — вечный вампир"));
        game.command("/worldexpand vampire permanent Dev false");
        game.command("/worldexpand vampire deconvert Dev");
        assertFalse(VampireUtil.isVampire(dev));
    }

    @Test
    void noFireAtNightUnderBlockInRainOrWithHelmet() {
        // Each tick removes one cause of burning: night (day time 18000), a stone block at y 5
        // overhead, rain, and the totem in helmet slot 3. The final 0 fire ticks shows that none
        // of these cases burned dev.
        VampireUtil.convert(dev);
        level.setDayTime(18000);
        tick(1);
        level.setDayTime(1000);
        level.setBlockAndUpdate(new BlockPos(0, 5, 0), Blocks.STONE.defaultBlockState());
        tick(1);
        level.setBlockAndUpdate(new BlockPos(0, 5, 0), Blocks.AIR.defaultBlockState());
        level.raining = true;
        tick(1);
        level.raining = false;
        dev.getInventory().armor.set(3, totem);
        tick(1);
        assertEquals(0, dev.remainingFireTicks);
    }
}
