// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.chunk.status.ChunkStatus;
public class ServerLevel {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    public boolean isClientSide() { return false; }
    public List<ServerPlayer> players() { return players; }
    public ServerLevel getChunkSource() { return this; }
    /**
     * With load false, a chunk never created gives null. With load true, a fresh chunk is made,
     * never generated or read from disk.
     */
    public LevelChunk getChunk(int x, int z, ChunkStatus status, boolean load) { return load ? chunks.computeIfAbsent(ChunkPos.asLong(x, z), key -> new LevelChunk()) : chunks.get(ChunkPos.asLong(x, z)); }
    /**
     * Fixed at 24 sections from section Y -4, the overworld's height, where Minecraft takes both
     * from the dimension.
     */
    public int getSectionsCount() { return 24; }
    public int getSectionYFromSectionIndex(int index) { return index - 4; }
    public BlockState getBlockState(BlockPos pos) { return section(pos).getBlockState(pos.getX(), pos.getY(), pos.getZ()); }
    /**
     * Stores the state only, with none of the neighbour updates or client sync that Minecraft's
     * setBlockAndUpdate does.
     */
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { section(pos).setBlockState(pos.getX(), pos.getY(), pos.getZ(), state); }
    /**
     * Y outside -64 to 319 throws ArrayIndexOutOfBoundsException, where Minecraft reads void air
     * and ignores the write.
     */
    private LevelChunkSection section(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4, ChunkStatus.FULL, true).getSections()[(pos.getY() >> 4) + 4]; }
}
