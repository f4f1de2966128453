// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
public class ServerPlayer {
    private final UUID uuid = UUID.randomUUID();
    public ItemStack mainHand = new ItemStack(Items.WOODEN_AXE);
    public UUID getUUID() { return uuid; }
    /**
     * Always true, unlike Minecraft, which checks the game mode.
     */
    public boolean isCreative() { return true; }
    /**
     * Ignores the hand, always giving mainHand.
     */
    public ItemStack getItemInHand(Object hand) { return mainHand; }
    public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
    /**
     * Fixed at the origin with view distance 3, so a replace covers chunks -3 to 3 on both axes,
     * 49 in all.
     */
    public BlockPos blockPosition() { return new BlockPos(0, 0, 0); }
    public int requestedViewDistance() { return 3; }
}
