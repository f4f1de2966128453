// Fabric API stand-in.
package net.fabricmc.fabric.api.event.player;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
public interface AttackBlockCallback {
    Event<AttackBlockCallback> EVENT = new Event<>();
    /**
     * Player, hand and direction are untyped, and world is a ServerLevel where Fabric passes a
     * Level that may be client-side.
     */
    InteractionResult interact(Object player, ServerLevel world, Object hand, BlockPos pos, Object direction);
}
