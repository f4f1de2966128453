// Minecraft stand-in.
package net.minecraft.commands.arguments.blocks;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class BlockStateArgument implements ArgumentType<BlockInput> {
    public static BlockStateArgument block(CommandBuildContext context) { return new BlockStateArgument(); }
    public static BlockInput getBlock(CommandContext<?> context, String name) { return context.getArgument(name, BlockInput.class); }
    /**
     * Matches the word against the Block enum names ignoring case, and ignores the build context.
     * So "stone" works but "minecraft:stone" or a [property] suffix, which Minecraft accepts, does
     * not. Unknown names throw IllegalArgumentException, not CommandSyntaxException.
     */
    public BlockInput parse(String word) {
        for (Block block : Block.values()) if (block.name().equalsIgnoreCase(word)) return new BlockInput(new BlockState(block));
        throw new IllegalArgumentException("Unknown block: " + word);
    }
}
