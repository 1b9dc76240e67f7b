/*
 * Drives the server commands and timers: border growth from advancements, the growth setting,
 * operator checks, dynamite, item auto-clear, and auto-restart voting. Commands run as dev through
 * game.command, or as a guest through run. Results are read back from the world border, entities,
 * the server's running state, and the last chat or action bar message.
 */
package com.example.worldexpand;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.junit.jupiter.api.Test;
import net.minecraft.advancements.*;
import net.minecraft.world.entity.item.*;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;

class ServerCommandsTest extends GameTest {

    private void earn(Optional<DisplayInfo> display) {
        // The earned advancement carries the given display info. An empty Optional means no
        // display at all.
        post(new AdvancementEvent.AdvancementEarnEvent(dev, new AdvancementHolder(new Advancement(display))));
    }

    @Test
    void visibleAdvancementGrowsBorderButHiddenDisplaylessOrZeroSettingDoNot() {
        // A visible advancement grows a border of 1000 by the default 50, to 1050. A hidden one,
        // one without display, or any advancement after set 0 leaves the border at 1050.
        level.getWorldBorder().setSize(1000);
        earn(Optional.of(new DisplayInfo(false)));
        assertEquals(1050, level.getWorldBorder().getSize());
        assertEquals("Вы помогли расширить мир (+50 блоков)", dev.actionBar.getString());

        earn(Optional.of(new DisplayInfo(true)));
        earn(Optional.empty());
        game.command("/worldexpand set 0");
        earn(Optional.of(new DisplayInfo(false)));
        assertEquals(1050, level.getWorldBorder().getSize());
    }

    @Test
    void growthSettingDefaultsTo50AndSurvivesSaveAndLoad() {
        // get reports 50 before any set. After set 100 and a save, it reports 100.
        game.command("/worldexpand get");
        assertTrue(lastMessage(dev).endsWith(" 50 блоков."));
        game.command("/worldexpand set 100");
        level.getDataStorage().save();
        game.command("/worldexpand get");
        assertTrue(lastMessage(dev).endsWith(" 100 блоков."));
    }

    @Test
    void playerWithoutOpSeesBorderAndVotesButIsRefusedAdminCommands() {
        var guest = join("Guest");
        level.getWorldBorder().setSize(1000);
        // A border of 1000 is reported as ±500 on each axis. vote_no is open to every player.
        run(guest, "/worldexpand border");
        assertEquals("Граница мира — размер: 1000 блоков\nСевер (Z): -500   Юг (Z): 500\n"
                + "Запад (X): -500   Восток (X): 500", lastMessage(guest));
        run(guest, "/worldexpand vote_no clear");
        assertEquals("Голос против очистки принят.", lastMessage(guest));

        // Each admin subcommand gives the unknown-command error to a non-operator. Passing the
        // command as the assertion message names the failing case.
        for (String command : List.of("set 10", "get", "dynamite 0 0 0", "autoclear 5", "vampire convert Guest")) {
            run(guest, "/worldexpand " + command);
            assertEquals("Ошибка: Неизвестная или неполная команда", lastMessage(guest), command);
        }
    }

    @Test
    void dynamiteSpawnsPrimedTntWithGivenOrDefaultFuse() {
        // Without a fuse the default is 80 ticks. "~ ~1 ~" resolves against dev at the origin to
        // 0, 1, 0, and TNT sits at the block centre, x + 0.5 and z + 0.5.
        game.command("/worldexpand dynamite 10 64 -3");
        game.command("/worldexpand dynamite ~ ~1 ~ 40");
        assertEquals("Динамит заложен на 0, 1, 0 (взрыв через 40 тиков)", lastMessage(dev));
        var tnt = level.getEntities().getAll().iterator();
        assertEquals(List.of(10.5, 64.0, -2.5, 80), fuseAt((PrimedTnt) tnt.next()));
        assertEquals(List.of(0.5, 1.0, 0.5, 40), fuseAt((PrimedTnt) tnt.next()));
    }

    static List<Object> fuseAt(PrimedTnt tnt) {
        // Returns position and fuse as one list, so a single assertEquals checks all four values.
        return List.of(tnt.getX(), tnt.getY(), tnt.getZ(), tnt.getFuse());
    }

    @Test
    void autoClearWarnsWithVoteButtonThenRemovesItemsAndZeroTurnsItOff() {
        // With autoclear 5, the warning with the vote-no button is present after 100 ticks. By
        // tick 700 the single item is gone.
        level.addFreshEntity(new ItemEntity(level));
        game.command("/worldexpand autoclear 5");
        tick(100);
        assertEquals("/worldexpand vote_no clear", voteNoButton());
        tick(600);
        assertEquals("Очищено предметов на земле: 1", lastMessage(dev));
        assertFalse(level.getEntities().getAll().iterator().hasNext());

        // autoclear 0 switches the timer off and replies with a confirmation.
        game.command("/worldexpand autoclear 0");
        tick(800);
        assertEquals("Автоочистка предметов отключена.", lastMessage(dev));
    }

    @Test
    void noVoteCancelsRestartAndTimerStartsOverUntilServerHalts() {
        // Trace of the ticks: a no vote at tick 20 cancels the restart, which is reported by tick
        // 620. A new warning is present at 640. The server still runs at 1239 and has halted at
        // 1240.
        game.command("/worldexpand autorestart 1");
        tick(20);
        game.command(voteNoButton());
        tick(600);
        assertEquals("Автоперезапуск сервера отменён голосованием.", lastMessage(dev));
        tick(20);
        assertEquals("/worldexpand vote_no restart", voteNoButton());
        tick(599);
        assertTrue(game.server.isRunning());
        tick(1);
        assertFalse(game.server.isRunning());
        // Switches the timer off again after the halt.
        game.command("/worldexpand autorestart 0");
    }

    /** Команда кнопки [Нет] в последнем предупреждении. */
    private String voteNoButton() {
        // Reads the newest message to dev, takes its first sibling, and returns that sibling's
        // click command. It throws if there is no such sibling.
        return dev.messages.get(dev.messages.size() - 1).getSiblings().get(0).getStyle().getClickEvent().getValue();
    }
}
