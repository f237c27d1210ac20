/*
 * Note generator for Horse: the armor item is removed from the dead horse's note, so armor is not
 * carried into a horse spawned from it.
 */
package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.horse.Horse;

/**
 * Horse note generator.
 */
public final class HorseEntities implements NoteGeneratorApi {

    public static final HorseEntities INSTANCE = new HorseEntities();
    private HorseEntities() {}

    @Override
    public Class<?> getInstanceClass() {
        return Horse.class;
    }

    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128473_("ArmorItem");
    }
}
