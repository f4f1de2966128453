package block.replace.command;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Server-wide undo/redo stacks: five levels each. A new edit clears the redo
 * stack.
 */
public final class EditHistory {

    public static final int MAX = 5;

    /**
     * The head of each deque is the most recent edit; the tail is the oldest.
     */
    private static final Deque<Edit> UNDO = new ArrayDeque<>();
    private static final Deque<Edit> REDO = new ArrayDeque<>();

    private EditHistory() {
    }

    /** All positions one edit touched, mapped to the states to restore. */
    public record Edit(ServerLevel level, Long2ObjectMap<BlockState> states) {
    }

    /** Records a fresh edit, making the redo stack obsolete. */
    public static void recordNew(Edit edit) {
        // An empty edit is dropped here, so it leaves the redo stack intact.
        if (edit.states().isEmpty()) {
            return;
        }
        push(UNDO, edit);
        REDO.clear();
    }

    public static Edit pollUndo() {
        return UNDO.pollFirst();
    }

    public static Edit pollRedo() {
        return REDO.pollFirst();
    }

    /** Pushes an edit onto the undo stack without touching the redo stack. */
    public static void pushUndo(Edit edit) {
        push(UNDO, edit);
    }

    /** Pushes an edit onto the redo stack. */
    public static void pushRedo(Edit edit) {
        push(REDO, edit);
    }

    public static int undoSize() {
        return UNDO.size();
    }

    public static int redoSize() {
        return REDO.size();
    }

    public static void clear() {
        UNDO.clear();
        REDO.clear();
    }

    private static void push(Deque<Edit> stack, Edit edit) {
        if (edit.states().isEmpty()) {
            return;
        }
        stack.addFirst(edit);
        // Keeps at most MAX edits by discarding the oldest ones.
        while (stack.size() > MAX) {
            stack.removeLast();
        }
    }
}
