/*
 * Note generator for every Animal: the in-love timer and the UUID of who caused it are removed
 * from the dead pet's note, so breeding state is not carried over.
 */
package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;

/**
 * Animal note generator.
 */
public final class AnimalEntities implements NoteGeneratorApi {

    public static final AnimalEntities INSTANCE = new AnimalEntities();
    private AnimalEntities() {}

    @Override
    public Class<?> getInstanceClass() {
        return Animal.class;
    }

    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128473_("InLove");
        nbt.m_128473_("LoveCause");
    }
}
