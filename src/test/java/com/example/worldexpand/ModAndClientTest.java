/*
 * Checks that setup registers the mod's entries and creative tab contents. Also covers the
 * dynamite caller peripheral as seen by a computer, the client nametag toggle with its right-click
 * reveal, and the welcome screen that shows until dismissed.
 */
package com.example.worldexpand;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import com.example.worldexpand.cc.ModCCBlocks;
import com.example.worldexpand.client.WorldExpandWelcomeScreen;
import com.example.worldexpand.vampire.ModAttachments;
import dan200.computercraft.api.lua.LuaFunction;
import dan200.computercraft.api.peripheral.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

class ModAndClientTest extends GameTest {

    private static ResourceLocation id(String path) {
        // All the mod's registry ids use the worldexpand namespace.
        return ResourceLocation.fromNamespaceAndPath("worldexpand", path);
    }

    @Test
    void modStartRegistersItemsBlockAttachmentAndCreativeTabs() {
        assertSame(ModItems.TRACKER_BRUSH.get(), BuiltInRegistries.ITEM.get(id("tracker_brush")));
        assertSame(ModItems.FLIGHT_TOTEM.get(), BuiltInRegistries.ITEM.get(id("flight_totem")));
        assertSame(ModCCBlocks.DYNAMITE_CALLER.get(), BuiltInRegistries.BLOCK.get(id("dynamite_caller")));
        assertSame(ModCCBlocks.DYNAMITE_CALLER_ITEM.get(), BuiltInRegistries.ITEM.get(id("dynamite_caller")));
        assertSame(ModCCBlocks.DYNAMITE_CALLER_BE.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("dynamite_caller")));
        assertSame(ModAttachments.VAMPIRE_DATA.get(), NeoForgeRegistries.ATTACHMENT_TYPES.get(id("vampire_data")));
        assertEquals(List.of(ModItems.TRACKER_BRUSH), Main.CREATIVE_TABS.get(CreativeModeTabs.TOOLS_AND_UTILITIES));
        assertEquals(List.of(ModItems.FLIGHT_TOTEM), Main.CREATIVE_TABS.get(CreativeModeTabs.COMBAT));
        assertEquals(List.of(ModCCBlocks.DYNAMITE_CALLER_ITEM), Main.CREATIVE_TABS.get(CreativeModeTabs.REDSTONE_BLOCKS));
    }

    @Test
    void computerCallsExplodeOnDynamiteCallerPeripheral() throws Exception {
        BlockPos pos = new BlockPos(5, 0, 5);
        level.setBlockAndUpdate(pos, ModCCBlocks.DYNAMITE_CALLER.get().defaultBlockState());
        IPeripheral peripheral = level.getCapability(PeripheralCapability.get(), pos, Direction.NORTH);
        assertEquals("worldexpand_dynamite", peripheral.getType());
        // getMethod only finds public methods, so explode must be public on the peripheral class.
        Method explode = peripheral.getClass().getMethod("explode", int.class, int.class, int.class);
        assertTrue(explode.getAnnotation(LuaFunction.class).mainThread());
        explode.invoke(peripheral, 10, 64, -3);
        // The new TNT is the only entity. It sits at the block centre with the default 80-tick
        // fuse: 10, 64, −3 becomes 10.5, 64.0, −2.5.
        assertEquals(List.of(10.5, 64.0, -2.5, 80), ServerCommandsTest.fuseAt((PrimedTnt) level.getEntities().getAll().iterator().next()));
    }

    @Test
    void nametagsHideOnlyWhileSettingIsOnAndRightClickShowsName() {
        var guest = join("Guest");
        game.command("/worldexpand_client nametags true");
        // FALSE means the tag is hidden. After nametags false the event stays at DEFAULT, meaning
        // no handler decided.
        assertEquals(TriState.FALSE, post(new RenderNameTagEvent(guest)).canRender());
        dev.interactOn(guest, InteractionHand.MAIN_HAND);
        assertEquals("Guest", dev.actionBar.getString());
        game.command("/worldexpand_client nametags false");
        assertEquals(TriState.DEFAULT, post(new RenderNameTagEvent(guest)).canRender());
    }

    @Test
    void welcomeScreenShowsUntilItsButtonIsPressed() throws Exception {
        Path flag = FMLPaths.CONFIGDIR.get().resolve("worldexpand_welcome_dismissed.txt");
        Files.deleteIfExists(flag);
        Minecraft minecraft = Minecraft.getInstance();
        Main.start();
        assertInstanceOf(WorldExpandWelcomeScreen.class, minecraft.screen);
        minecraft.screen.children().get(0).onPress();
        assertTrue(Files.exists(flag));
        assertNull(minecraft.screen);
        Main.start();
        assertNull(minecraft.screen);
    }
}
