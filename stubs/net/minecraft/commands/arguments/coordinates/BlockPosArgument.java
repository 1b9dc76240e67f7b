// Заглушка Minecraft 1.21.1.
package net.minecraft.commands.arguments.coordinates;

import java.util.Deque;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<String[]> {

    public static BlockPosArgument blockPos() { return new BlockPosArgument(); }

    /**
     * Caret coordinates fail as invalid, and absolute decimals are floored, whereas Minecraft
     * requires whole numbers for block positions.
     */
    public static BlockPos getBlockPos(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String[] words = context.getArgument(name, String[].class);
        Vec3 origin = context.getSource().getPosition();
        double[] base = {origin.x, origin.y, origin.z};
        int[] coordinates = new int[3];
        for (int i = 0; i < 3; i++) {
            boolean relative = words[i].startsWith("~");
            try {
                double value = words[i].equals("~") ? 0 : Double.parseDouble(words[i].substring(relative ? 1 : 0));
                coordinates[i] = (int) Math.floor(relative ? base[i] + value : value);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Неверная координата: " + words[i]);
            }
        }
        return new BlockPos(coordinates[0], coordinates[1], coordinates[2]);
    }

    @Override
    public String[] parse(Deque<String> words) {
        return new String[] {words.pop(), String.valueOf(words.poll()), String.valueOf(words.poll())};
    }
}
