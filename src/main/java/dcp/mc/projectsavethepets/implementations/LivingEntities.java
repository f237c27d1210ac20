/*
 * Note generator for every LivingEntity: health, death and hurt timers and active effects are
 * removed from the note, so a pet spawned from it does not carry the health it died with.
 */
package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

/**
 * Living entity note generator.
 */
public final class LivingEntities implements NoteGeneratorApi {

    public static final LivingEntities INSTANCE = new LivingEntities();
    private LivingEntities() {}

    @Override
    public Class<?> getInstanceClass() {
        return LivingEntity.class;
    }

    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128473_("Health");
        nbt.m_128473_("DeathTime");
        nbt.m_128473_("HurtTime");
        nbt.m_128473_("ActiveEffects");
    }
}
