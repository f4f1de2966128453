/*
 * Records each player's first and second corner in two static maps keyed by UUID. Each set
 * overwrites only that corner, so a player can hold one corner without the other.
 */
package block.replace.command;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

/** Each player's two wand corners, by UUID and in memory only. */
public final class WandSelection {

    private static final Map<UUID, BlockPos> POS1 = new HashMap<>();
    private static final Map<UUID, BlockPos> POS2 = new HashMap<>();

    private WandSelection() {
    }

    public static void setPos1(ServerPlayer player, BlockPos pos) {
        POS1.put(player.getUUID(), pos);
    }

    public static void setPos2(ServerPlayer player, BlockPos pos) {
        POS2.put(player.getUUID(), pos);
    }
}
