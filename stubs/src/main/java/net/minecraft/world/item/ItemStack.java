// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private final CompoundTag tag = new CompoundTag();

    public ItemStack(ItemLike item) { this.item = (Item) item; }
    /**
     * Empty only for a null item; the game's ItemStack also counts air or zero count.
     */
    public boolean m_41619_() { return item == null; }
    public Item m_41720_() { return item; }
    public CompoundTag m_41698_(String key) { return (CompoundTag) tag.computeIfAbsent(key, k -> new CompoundTag()); }
}
