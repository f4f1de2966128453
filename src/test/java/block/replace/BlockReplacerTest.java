/*
 * Drives the console server stub: each test gets a new server with the 25 chunks from -2 to 2 and
 * one player. run() returns everything printed while a line and its twenty ticks are handled.
 */
package block.replace;

import static org.junit.Assert.assertEquals;

import block.replace.command.EditHistory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.Test;

public class BlockReplacerTest {

    private final MinecraftServer server = new MinecraftServer();

    private String run(String line) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        server.handle(line);
        return out.toString().trim();
    }

    /** In chunk -2 0, among the first 20 chunks that a replace takes. */
    private String block(int y) {
        // -20 >> 4 is -2 and 1 >> 4 is 0; y -1 and -2 lie in section 3, which starts as stone.
        return server.level.getBlockState(new BlockPos(-20, y, 1)).getBlock().name();
    }

    @Test
    public void wandSetsCorners() {
        assertEquals("[BlockReplacer] Corner 1 set: 1, -5, 1", run("attack 1 -5 1"));
        assertEquals("[BlockReplacer] Corner 2 set: 1, 2, 3", run("use 1 2 3"));
        server.player.mainHand = new ItemStack(Items.AIR);
        assertEquals("", run("attack 1 -5 1"));
        assertEquals("", run("use 1 2 3"));
    }

    @Test
    public void replaceFromTo() {
        server.level.setBlockAndUpdate(new BlockPos(-20, -1, 1), new BlockState(Block.GLASS));
        // 409599 is 25 × 16384 - 1: 16384 stone in each of the 25 created chunks, less the glass
        // block.
        assertEquals("[BlockReplacer] Replaced 409599 blocks in all loaded chunks (49/49)", run("/replace stone dirt"));
        assertEquals("GLASS", block(-1));
        assertEquals("DIRT", block(-2));
    }

    @Test
    public void stopFinishesTheReplaceOfEveryBlockButAir() {
        // EditHistory outlives each server, so it is cleared for the undo count below.
        EditHistory.clear();
        server.level.setBlockAndUpdate(new BlockPos(-20, -1, 1), new BlockState(Block.AIR));
        run("/replace glass");
        // 163839 is 10 × 16384 - 1, the air block not matching. The stop comes after the twenty
        // ticks run() let pass, matching 20 of 49.
        assertEquals("[BlockReplacer] Replaced 163839 blocks in all loaded chunks (20/49, stopped)", run("/replace stop"));
        assertEquals("AIR", block(-1));
        assertEquals(1, EditHistory.undoSize());
        assertEquals("[BlockReplacer] No replace is running.", run("/replace stop"));
    }

    @Test
    public void muteTogglesFeedback() {
        run("/replace mute");
        assertEquals("", run("/replace stone dirt"));
        assertEquals("[BlockReplacer] Feedback is on.", run("/replace mute"));
    }
}
