/*
 * Note generator for every Mob: the leash and all held and worn items are removed from the note,
 * so neither leads nor items are copied out of a dead pet.
 */
package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Mob;

/**
 * Mob note generator.
 */
public final class MobEntities implements NoteGeneratorApi {

    public static final MobEntities INSTANCE = new MobEntities();
    private MobEntities() {}

    @Override
    public Class<?> getInstanceClass() {
        return Mob.class;
    }

    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128473_("Leash");
        nbt.m_128473_("HandItems");
        nbt.m_128473_("ArmorItems");
    }
}
