package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.ProjectSaveThePets;
import dcp.mc.projectsavethepets.apis.FriendlyFireBlockerApi;
import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;
import dcp.mc.projectsavethepets.apis.OwnershipRemoverApi;
import dcp.mc.projectsavethepets.apis.PetCheckerApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

/**
 * Tameable entity implementation.
 * @see FriendlyFireBlockerApi
 * @see NoteGeneratorApi
 */
public final class TameableEntities implements FriendlyFireBlockerApi, OwnershipRemoverApi, NoteGeneratorApi,
        PetCheckerApi {

    /**
     * Singleton instance of the class.
     */
    public static final TameableEntities INSTANCE = new TameableEntities();

    /**
     * Private constructor to prevent instantiation
     */
    private TameableEntities() {}

    /**
     * Customize the behaviour in here.
     *
     * @param attacker The Player that is dealing damage
     * @param target   The Target entity the player is attacking
     * @return {@code true} if the player cannot attack the target
     */
    @Override
    public boolean isOwner(Player attacker, Entity target) {
        if (target instanceof TamableAnimal pet) {
            // When m_21824_ is false the pet is never protected.
            if (!pet.m_21824_()) return false;
            return ProjectSaveThePets.checkPvP(attacker, pet.m_142504_());
        }
        return false;
    }

    /**
     * Customize the behaviour in here.
     *
     * @param player The entity that is owning the entity
     * @param target The entity that is owned by the player
     * @return {@code true} if the ownership was effectively removed
     */
    @Override
    public boolean removeEntityOwnership(Player player, Entity target) {
        if (target instanceof TamableAnimal pet) {
            // Unlike horses, m_21824_ is not tested here; the owner comparison alone decides. A
            // null m_142504_ never equals the player's id, so unowned pets give false.
            if (!player.m_142081_().equals(pet.m_142504_())) return false;
            // All three setters run before true is returned, so the pet is left with false, null
            // and false.
            pet.m_7105_(false);
            pet.m_21816_(null);
            pet.m_21839_(false);
            return true;
        }
        return false;
    }

    /**
     * @return The instance class of this entity
     */
    @Override
    public Class<?> getInstanceClass() {
        return TamableAnimal.class;
    }

    /**
     * Customize the behaviour in here.
     *
     * @param nbt The tag to set up
     */
    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128379_("Sitting", false);
    }

    /**
     * Customize the behavior in here.
     *
     * @param entity The entity that might be owned
     * @return {@code true} if the pet has an owner
     */
    @Override
    public boolean isPet(Entity entity) {
        // Checks the config flag again, as well as m_21824_.
        return entity instanceof TamableAnimal pet && (ProjectSaveThePets.getConfig().getEntities().isAllowTameableEntities() && pet.m_21824_());
    }
}
