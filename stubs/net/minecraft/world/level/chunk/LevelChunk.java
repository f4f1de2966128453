// Minecraft stand-in.
package net.minecraft.world.level.chunk;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class LevelChunk implements ChunkAccess {
    private final LevelChunkSection[] sections = new LevelChunkSection[24];
    /**
     * A new chunk is stone in its four lowest sections, y -64 to -1, and air above, instead of
     * generated terrain.
     */
    public LevelChunk() { for (int i = 0; i < 24; i++) sections[i] = new LevelChunkSection(new BlockState(i < 4 ? Block.STONE : Block.AIR)); }
    public LevelChunkSection[] getSections() { return sections; }
}
