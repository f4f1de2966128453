// Minecraft stand-in.
package net.minecraft.commands;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
public record CommandSourceStack(ServerLevel getLevel, ServerPlayer getPlayer) {
    /**
     * Prints to standard output and ignores broadcast; Minecraft sends it to the source and, when
     * broadcast is true, to operators too.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().getString()); }
    public void sendFailure(Component message) { System.out.println(message.getString()); }
}
