// Minecraft stand-in.
package net.minecraft.world.level;
/**
 * Has only the static packing helpers; Minecraft's ChunkPos is also a position object.
 */
public class ChunkPos {
    public static long asLong(int x, int z) { return x & 0xFFFFFFFFL | (long) z << 32; }
    public static int getX(long packed) { return (int) packed; }
    public static int getZ(long packed) { return (int) (packed >> 32); }
}
