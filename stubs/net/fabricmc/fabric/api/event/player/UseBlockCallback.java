// Fabric API stand-in.
package net.fabricmc.fabric.api.event.player;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.phys.BlockHitResult;
public interface UseBlockCallback {
    Event<UseBlockCallback> EVENT = new Event<>();
    /**
     * Player and hand are untyped, and world is a ServerLevel where Fabric passes a Level that may
     * be client-side.
     */
    InteractionResult interact(Object player, ServerLevel world, Object hand, BlockHitResult hitResult);
}
