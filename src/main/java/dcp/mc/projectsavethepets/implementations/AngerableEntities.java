/*
 * Note generator for every NeutralMob: the anger timer and the UUID it was angry at are removed
 * from the dead pet's note, so the pet is not angry when it comes back.
 */
package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.NeutralMob;

/**
 * Angerable entity note generator.
 */
public final class AngerableEntities implements NoteGeneratorApi {

    public static final AngerableEntities INSTANCE = new AngerableEntities();
    private AngerableEntities() {}

    @Override
    public Class<?> getInstanceClass() {
        return NeutralMob.class;
    }

    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128473_("AngerTime");
        nbt.m_128473_("AngryAt");
    }
}
