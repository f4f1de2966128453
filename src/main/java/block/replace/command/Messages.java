package block.replace.command;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Gate for informational feedback: messages are skipped for players who
 * have muted them.
 */
public final class Messages {
    /**
     * Muted players are kept in memory by UUID and are never persisted.
     */
    private static final Set<UUID> MUTED = new HashSet<>();

    private Messages() {
    }

    public static void setMuted(ServerPlayer player, boolean muted) {
        if (muted) {
            MUTED.add(player.getUUID());
        } else {
            MUTED.remove(player.getUUID());
        }
    }

    public static boolean isMuted(ServerPlayer player) {
        // A null player, such as a console source, counts as not muted.
        return player != null && MUTED.contains(player.getUUID());
    }

    /** Success feedback to the command source: skipped for a muted player. */
    public static void info(CommandSourceStack source, Supplier<Component> message) {
        if (isMuted(source.getPlayer())) {
            return;
        }
        // The supplier is never evaluated when the message is skipped.
        source.sendSuccess(message, false);
    }

    /** System message to a player: skipped for a muted player. */
    public static void infoTo(ServerPlayer player, Supplier<Component> message) {
        if (isMuted(player)) {
            return;
        }
        player.sendSystemMessage(message.get());
    }
}
