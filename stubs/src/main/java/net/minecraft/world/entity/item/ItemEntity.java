// Stand-in for the game's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    /**
     * Unlike the game's constructor, this takes no level or position.
     */
    public ItemEntity(ItemStack stack) { this.stack = stack; }
    public ItemStack m_32055_() { return stack; }
}
