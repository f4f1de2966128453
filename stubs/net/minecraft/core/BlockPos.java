// Minecraft stand-in.
package net.minecraft.core;
public class BlockPos {
    protected int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public long asLong() { return (long) x << 38 | (long) (z & 0x3FFFFFF) << 12 | y & 0xFFF; }
    public String toShortString() { return x + ", " + y + ", " + z; }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        /**
         * Returns nothing, where Minecraft's set returns the MutableBlockPos for chaining.
         */
        public void set(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    }
}
