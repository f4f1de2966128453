// Minecraft stand-in.
package net.minecraft.world.item;
public enum Items { AIR, WOODEN_AXE }
