// Minecraft stand-in.
package net.minecraft.world.level.block;
public enum Block { AIR, STONE, DIRT, GLASS }
