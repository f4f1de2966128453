// Minecraft stand-in.
package net.minecraft.commands;
public interface CommandBuildContext {
}
