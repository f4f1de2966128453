// Minecraft stand-in.
package net.minecraft.world.level.chunk;
import java.util.Arrays;
import net.minecraft.world.level.block.state.BlockState;
public class LevelChunkSection {
    /**
     * A plain array filled with one state, where Minecraft uses a paletted container.
     */
    private final BlockState[] states = new BlockState[4096];
    public LevelChunkSection(BlockState fill) { Arrays.fill(states, fill); }
    public BlockState getBlockState(int x, int y, int z) { return states[(y & 15) << 8 | (z & 15) << 4 | x & 15]; }
    public void setBlockState(int x, int y, int z, BlockState state) { states[(y & 15) << 8 | (z & 15) << 4 | x & 15] = state; }
    /**
     * Scans all 4096 states each call; Minecraft reads a kept count of non-air blocks.
     */
    public boolean hasOnlyAir() { return Arrays.stream(states).allMatch(BlockState::isAir); }
}
