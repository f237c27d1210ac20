/*
 * Note generator for every AbstractChestedHorse: the dead pet's note gets its chest flag set to
 * false and its stored items removed, so no chest or contents come back with it.
 */
package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.horse.AbstractChestedHorse;

/**
 * Chested horse note generator.
 */
public final class AbstractDonkeyEntities implements NoteGeneratorApi {

    public static final AbstractDonkeyEntities INSTANCE = new AbstractDonkeyEntities();
    private AbstractDonkeyEntities() {}

    @Override
    public Class<?> getInstanceClass() {
        return AbstractChestedHorse.class;
    }

    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128379_("ChestedHorse", false);
        nbt.m_128473_("Items");
    }
}
