// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public Level f_19853_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final UUID uuid = UUID.randomUUID();
    public boolean shiftKeyDown;

    public UUID m_142081_() { return uuid; }
    public EntityType<?> m_6095_() { return EntityType.of(getClass()); }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    protected void m_7380_(CompoundTag nbt) {}

    /**
     * Writes only the subclass data, none of the Pos, Motion, Air and other keys the game writes
     * here.
     */
    public CompoundTag m_20240_(CompoundTag nbt) { m_7380_(nbt); return nbt; }

    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(stack);
        f_19853_.m_7967_(item);
        return item;
    }
}
