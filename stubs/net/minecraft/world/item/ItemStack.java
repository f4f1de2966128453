// Minecraft stand-in.
package net.minecraft.world.item;
/**
 * Holds an item with no count or components.
 */
public record ItemStack(Items item) {
    public boolean is(Items other) { return item == other; }
}
