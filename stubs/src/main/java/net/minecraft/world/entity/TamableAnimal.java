// Stand-in for the game's TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;

public class TamableAnimal extends Animal {
    private boolean tame;
    private UUID owner;
    public boolean sitting;

    public boolean m_21824_() { return tame; }
    public UUID m_142504_() { return owner; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public void m_21816_(UUID owner) { this.owner = owner; }
    public void m_21839_(boolean sitting) { this.sitting = sitting; }

    protected void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Writes Owner even when it is null; the game's TamableAnimal skips a null owner.
        nbt.put("Owner", owner);
        nbt.m_128379_("Sitting", sitting);
    }
}
