/*
 * Base for a replace spread over ticks: each tick() hands the subclass's budget to process, which
 * uses matches to pick blocks and replaceAt to write them, and returns true when it has finished.
 * replaceAt logs each position's state before its first change. finish turns that log into one
 * EditHistory edit and reports the count with the subclass's label and unit progress.
 */
package block.replace.command;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A queued replace: a budget of units each tick, recorded as one edit. */
public abstract class ReplaceJob {

    protected final CommandSourceStack source;
    protected final ServerLevel level;
    /** Null: every block that is not air. */
    protected final Block fromBlock;
    protected final BlockState toBase;
    protected int totalUnits;
    protected int doneUnits;

    /** The first state seen at each replaced position. */
    private final Long2ObjectMap<BlockState> previous = new Long2ObjectOpenHashMap<>();
    private boolean done;
    private boolean cancelled;

    protected ReplaceJob(CommandSourceStack source, Block fromBlock, BlockState toBase) {
        this.source = source;
        this.level = source.getLevel();
        this.fromBlock = fromBlock;
        this.toBase = toBase;
    }

    protected abstract int budgetPerTick();

    protected abstract String label();

    /** Returns true once all is done. */
    protected abstract boolean process(int budget);

    public void tick() {
        done = process(budgetPerTick());
    }

    public boolean isDone() {
        return done;
    }

    public void cancel() {
        // Only sets the flag that adds ", stopped" in finish; tick() does not check it.
        cancelled = true;
    }

    public void finish() {
        EditHistory.recordNew(new EditHistory.Edit(level, previous));
        Messages.info(source, () -> Component.literal("[BlockReplacer] Replaced " + previous.size() + " blocks " + label()
            + " (" + doneUnits + "/" + totalUnits + (cancelled ? ", stopped)" : ")")));
    }

    protected boolean matches(BlockState state) {
        // Air never matches, even when fromBlock is AIR.
        return !state.isAir() && (fromBlock == null || state.is(fromBlock));
    }

    protected void replaceAt(BlockPos pos, BlockState current) {
        // putIfAbsent keeps the first state, so a position replaced twice still undoes to what was
        // there before, and it counts once in the reported total.
        previous.putIfAbsent(pos.asLong(), current);
        level.setBlockAndUpdate(pos, toBase);
    }
}
