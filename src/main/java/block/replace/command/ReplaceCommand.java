/*
 * Registers /replace: "stop" ends jobs through JobManager, "mute" flips the calling player's
 * feedback in Messages, and one or two block arguments start a replace. Starting collects the
 * chunk positions around every player in the source's level and queues them in a ChunkReplaceJob,
 * so the command returns 1 before any block changes.
 */
package block.replace.command;

import com.mojang.brigadier.CommandDispatcher;

import it.unimi.dsi.fastutil.longs.LongLinkedOpenHashSet;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The /replace command: replace in all loaded chunks, stop and mute. */
public final class ReplaceCommand {

    private ReplaceCommand() {
    }

    /**
     * With one block, from is null, so every non-air block becomes that state. With two, only
     * getBlock() of the first is kept, so any state of that block matches, whatever its
     * properties.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext registryAccess) {
        dispatcher.register(Commands.literal("replace")
            .then(Commands.literal("stop").executes(ctx -> {
                if (JobManager.stopAll()) {
                    return 1;
                }
                ctx.getSource().sendFailure(Component.literal("[BlockReplacer] No replace is running."));
                return 0;
            }))
            .then(Commands.literal("mute").executes(ctx -> mute(ctx.getSource())))
            .then(Commands.argument("block", BlockStateArgument.block(registryAccess))
                .executes(ctx -> start(ctx.getSource(), null, BlockStateArgument.getBlock(ctx, "block").getState()))
                .then(Commands.argument("to", BlockStateArgument.block(registryAccess))
                    .executes(ctx -> start(ctx.getSource(), BlockStateArgument.getBlock(ctx, "block").getState().getBlock(),
                        BlockStateArgument.getBlock(ctx, "to").getState())))));
    }

    /** Queues a replace of the chunks within each player's view distance. */
    private static int start(CommandSourceStack source, Block from, BlockState to) {
        // The linked set keeps each chunk once where players' squares overlap, in first-added
        // order.
        LongLinkedOpenHashSet chunks = new LongLinkedOpenHashSet();
        for (ServerPlayer player : source.getLevel().players()) {
            // >> 4 floors, so block x -20 lands in chunk -2, where division by 16 would give -1.
            int centerX = player.blockPosition().getX() >> 4;
            int centerZ = player.blockPosition().getZ() >> 4;
            // The square has side 2 × radius + 1: radius 3 around chunk 0, 0 covers x and z from
            // -3 to 3, 49 chunks.
            int radius = player.requestedViewDistance();
            for (int x = centerX - radius; x <= centerX + radius; x++) {
                for (int z = centerZ - radius; z <= centerZ + radius; z++) {
                    chunks.add(ChunkPos.asLong(x, z));
                }
            }
        }
        JobManager.enqueue(new ChunkReplaceJob(source, from, to, chunks.toLongArray()));
        return 1;
    }

    private static int mute(CommandSourceStack source) {
        // A console source has no player, so mute returns 0 without a message.
        ServerPlayer player = source.getPlayer();
        if (player == null) {
            return 0;
        }
        Messages.setMuted(player, !Messages.isMuted(player));
        // Shows only when feedback is back on.
        Messages.info(source, () -> Component.literal("[BlockReplacer] Feedback is on."));
        return 1;
    }
}
