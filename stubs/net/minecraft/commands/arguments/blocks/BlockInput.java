// Minecraft stand-in.
package net.minecraft.commands.arguments.blocks;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Holds only a state, without Minecraft's parsed properties and block-entity data.
 */
public record BlockInput(BlockState getState) {
}
