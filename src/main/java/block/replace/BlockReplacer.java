/*
 * Wires the mod into the server at startup: commands are registered whenever the dispatcher is
 * built, and queued replace jobs advance once at the end of every server tick through JobManager.
 * Wand clicks store selection corners in WandSelection. The two click handlers share the same
 * guards and differ only in which corner they set and which position they read.
 */
package block.replace;

import block.replace.command.JobManager;
import block.replace.command.Messages;
import block.replace.command.ReplaceCommand;
import block.replace.command.WandItem;
import block.replace.command.WandSelection;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server-side entry point: registers the commands, the per-tick job manager
 * and the wand-selection callbacks.
 */
public class BlockReplacer implements ModInitializer {

    public static final String MOD_ID = "blockreplacer";
    /**
     * Shared logger named by the mod id; JobManager reports stopped or failed jobs through it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("BlockReplacer initialised.");

        // Only the dispatcher and registry access are passed on; the environment argument is
        // ignored, so the commands register in every environment.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            ReplaceCommand.register(dispatcher, registryAccess));

        ServerTickEvents.END_SERVER_TICK.register(JobManager::onServerTick);

        // Left click with the wand sets corner 1.
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // Returns PASS unless a creative player on the logical server clicked, so vanilla
            // handling runs unchanged for everyone else; the pattern binding supplies sp for the
            // later checks.
            if (world.isClientSide() || !(player instanceof ServerPlayer sp) || !sp.isCreative()) {
                return InteractionResult.PASS;
            }
            if (!WandItem.isWand(sp.getItemInHand(hand))) {
                return InteractionResult.PASS;
            }
            WandSelection.setPos1(sp, pos);
            Messages.infoTo(sp, () -> Component.literal("[BlockReplacer] Corner 1 set: " + pos.toShortString()));
            // Returning SUCCESS stops further handling of the left click, so the wand marks a
            // corner instead of breaking the block.
            return InteractionResult.SUCCESS;
        });

        // Right click with the wand sets corner 2.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.isClientSide() || !(player instanceof ServerPlayer sp) || !sp.isCreative()) {
                return InteractionResult.PASS;
            }
            if (!WandItem.isWand(sp.getItemInHand(hand))) {
                return InteractionResult.PASS;
            }
            // The hit result's position is the clicked block itself, not the neighbour on the
            // clicked face, so both corners name blocks the player actually clicked.
            WandSelection.setPos2(sp, hitResult.getBlockPos());
            Messages.infoTo(sp, () -> Component.literal("[BlockReplacer] Corner 2 set: " + hitResult.getBlockPos().toShortString()));
            return InteractionResult.SUCCESS;
        });
    }
}
