// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {
    public ItemStack mainHand = new ItemStack(null);
    private float health = 20;

    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public float m_21223_() { return health; }
    /**
     * Removes the entity at once; the game keeps it for the death animation.
     */
    public void m_6667_(DamageSource source) { f_19853_.entities.remove(this); }

    public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0) return false;
        health -= amount;
        if (health <= 0) m_6667_(source);
        return true;
    }

    protected void m_7380_(CompoundTag nbt) { nbt.put("Health", health); }
}
