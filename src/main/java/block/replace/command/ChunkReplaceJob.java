/*
 * Walks a fixed list of packed chunk coordinates a few entries per tick, scans every block of each
 * chunk that is already loaded, and hands each match to the inherited replaceAt. The index field
 * is the cursor that carries progress between ticks. doneUnits advances once per list entry
 * whether the chunk is loaded or not, so progress still reaches totalUnits when chunks are
 * skipped.
 */
package block.replace.command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.chunk.status.ChunkStatus;

/** Replaces matching blocks in every loaded full chunk of the given list. */
public final class ChunkReplaceJob extends ReplaceJob {

    /**
     * Packed chunk positions, decoded with ChunkPos.getX and getZ; the array reference is stored
     * as given.
     */
    private final long[] chunks;
    private int index;

    public ChunkReplaceJob(CommandSourceStack source, Block fromBlock, BlockState toBase, long[] chunks) {
        super(source, fromBlock, toBase);
        this.chunks = chunks;
        this.totalUnits = chunks.length;
    }

    @Override
    protected int budgetPerTick() {
        // Chunks per tick: one without a source block, four with one.
        return fromBlock == null ? 1 : 4;
    }

    @Override
    protected String label() {
        return "in all loaded chunks";
    }

    @Override
    protected boolean process(int budget) {
        // One mutable position is reused for every match rather than allocating a position per
        // block.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        int sectionsCount = level.getSectionsCount();

        int processed = 0;
        // The budget counts list entries, not blocks, so skipped unloaded chunks still use it up.
        while (index < chunks.length && processed < budget) {
            long chunkLong = chunks[index++];
            processed++;
            doneUnits++;

            int chunkX = ChunkPos.getX(chunkLong);
            int chunkZ = ChunkPos.getZ(chunkLong);

            // Loaded check first: never drag a chunk back in from disk.
            ChunkAccess rawChunk = level.getChunkSource().getChunk(chunkX, chunkZ, ChunkStatus.FULL, false);
            if (!(rawChunk instanceof LevelChunk chunk)) {
                continue;
            }

            LevelChunkSection[] sections = chunk.getSections();
            // Shifting by 4 turns chunk coordinates into the block coordinates of the chunk's
            // minimum corner; for example, chunkX -3 gives baseX -48.
            int baseX = chunkX << 4;
            int baseZ = chunkZ << 4;

            // Bounded by both counts, so a sections array shorter than the level's section count
            // cannot be overrun.
            for (int sectionIndex = 0; sectionIndex < sectionsCount && sectionIndex < sections.length; sectionIndex++) {
                LevelChunkSection section = sections[sectionIndex];
                // Null and all-air sections are skipped without reading any block state.
                if (section == null || section.hasOnlyAir()) {
                    continue;
                }
                int sectionBottomY = level.getSectionYFromSectionIndex(sectionIndex) << 4;
                for (int ly = 0; ly < 16; ly++) {
                    for (int lz = 0; lz < 16; lz++) {
                        for (int lx = 0; lx < 16; lx++) {
                            BlockState current = section.getBlockState(lx, ly, lz);
                            if (matches(current)) {
                                pos.set(baseX + lx, sectionBottomY + ly, baseZ + lz);
                                replaceAt(pos, current);
                            }
                        }
                    }
                }
            }
        }
        // True marks the job finished; false leaves the cursor in place for the next tick.
        return index >= chunks.length;
    }
}
