// Minecraft stand-in: the console.
package net.minecraft.server;
import block.replace.BlockReplacer;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.phys.BlockHitResult;
/**
 * Unlike Minecraft's server, this one is driven by console lines. A line starting with "/" goes to
 * the dispatcher, "attack x y z" and "use x y z" fire the block callbacks, and every line is
 * followed by twenty end-of-tick events.
 */
public class MinecraftServer {
    static { new BlockReplacer().onInitialize(); }
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public MinecraftServer() {
        // Passes null for the build context and environment, where Minecraft supplies both.
        CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null, null));
        level.players().add(player);
        // Creates the 25 chunks from -2 to 2 up front instead of loading them around players.
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) level.getChunk(x, z, ChunkStatus.FULL, true);
    }
    public void handle(String line) {
        String[] words = line.split(" ");
        try {
            if (line.startsWith("/")) dispatcher.execute(line.substring(1), new CommandSourceStack(level, player));
            else if (words.length == 4) {
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                if (words[0].equals("attack")) AttackBlockCallback.EVENT.listeners.forEach(callback -> callback.interact(player, level, null, pos, null));
                if (words[0].equals("use")) UseBlockCallback.EVENT.listeners.forEach(callback -> callback.interact(player, level, null, new BlockHitResult(pos)));
            }
        } catch (RuntimeException e) {
            // Failures only print their message, and the ticks below still run.
            System.out.println(e.getMessage());
        }
        for (int tick = 0; tick < 20; tick++) ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
    public static void main(String[] args) {
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new MinecraftServer()::handle);
    }
}
