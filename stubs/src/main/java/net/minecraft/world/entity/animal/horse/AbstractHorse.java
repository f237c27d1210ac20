// Stand-in for the game's AbstractHorse.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;

public abstract class AbstractHorse extends Animal {
    private boolean tamed;
    private UUID owner;
    public boolean saddled;

    public boolean m_30614_() { return tamed; }
    public UUID m_30615_() { return owner; }
    public void m_30651_(boolean tamed) { this.tamed = tamed; }
    public void m_30586_(UUID owner) { this.owner = owner; }

    protected void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        nbt.put("Owner", owner);
        // Stores a plain string; the game's AbstractHorse saves the saddle stack as a compound.
        if (saddled) nbt.put("SaddleItem", "saddle");
    }
}
