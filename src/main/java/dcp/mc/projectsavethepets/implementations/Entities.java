/*
 * Note generator for every Entity, so it applies to any dead pet: position, motion, fall distance,
 * fire and air are removed from the note, leaving none of the dying entity's place or state in it.
 */
package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

/**
 * Entity note generator.
 */
public final class Entities implements NoteGeneratorApi {

    public static final Entities INSTANCE = new Entities();
    private Entities() {}

    @Override
    public Class<?> getInstanceClass() {
        return Entity.class;
    }

    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128473_("Pos");
        nbt.m_128473_("Motion");
        nbt.m_128473_("FallDistance");
        nbt.m_128473_("Fire");
        nbt.m_128473_("Air");
    }
}
