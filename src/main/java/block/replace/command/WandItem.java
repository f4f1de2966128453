package block.replace.command;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** The selection wand: a plain wooden axe, so no item is registered. */
public final class WandItem {

    private WandItem() {
    }

    public static boolean isWand(ItemStack stack) {
        return stack.is(Items.WOODEN_AXE);
    }
}
