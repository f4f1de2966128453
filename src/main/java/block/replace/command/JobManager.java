package block.replace.command;

import block.replace.BlockReplacer;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.server.MinecraftServer;

/** Single queue of replace jobs; the head job is ticked once per server tick. */
public final class JobManager {

    private static final Deque<ReplaceJob> QUEUE = new ArrayDeque<>();

    private JobManager() {
    }

    /** Adds a job to the end of the queue. */
    public static void enqueue(ReplaceJob job) {
        QUEUE.addLast(job);
    }

    /**
     * Drops every queued job, and cancels and finalises the one at the head
     * of the queue.
     *
     * @return {@code true} if there was anything to stop
     */
    public static boolean stopAll() {
        boolean any = false;
        // The head is taken before the clear so that it alone gets cancelled and finished. Queued
        // jobs behind it never started, so they are just dropped.
        ReplaceJob current = QUEUE.pollFirst();
        QUEUE.clear();
        if (current != null) {
            any = true;
            current.cancel();
            try {
                current.finish();
            } catch (Exception e) {
                BlockReplacer.LOGGER.error("Failed to finalise stopped job", e);
            }
        }
        return any;
    }

    public static void onServerTick(MinecraftServer server) {
        ReplaceJob job = QUEUE.peekFirst();
        if (job == null) {
            return;
        }
        try {
            job.tick();
            if (job.isDone()) {
                // A finished job leaves the queue; the next one starts on the following tick.
                QUEUE.pollFirst();
                job.finish();
            }
        } catch (Exception e) {
            // A job that throws is removed; a failed tick skips finish.
            QUEUE.remove(job);
            BlockReplacer.LOGGER.error("Replace job failed and was cancelled", e);
        }
    }
}
