// Minecraft stand-in.
package net.minecraft.world.level.chunk.status;
public enum ChunkStatus { FULL }
