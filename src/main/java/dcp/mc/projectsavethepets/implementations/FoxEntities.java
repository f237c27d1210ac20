package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.ProjectSaveThePets;
import dcp.mc.projectsavethepets.Utilities;
import dcp.mc.projectsavethepets.accessors.EntityAccessor;
import dcp.mc.projectsavethepets.accessors.FoxEntityAccessor;
import dcp.mc.projectsavethepets.apis.FriendlyFireBlockerApi;
import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;
import dcp.mc.projectsavethepets.apis.OwnershipRemoverApi;
import dcp.mc.projectsavethepets.apis.PetCheckerApi;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.player.Player;

/**
 * Fox entity implementation.
 */
public final class FoxEntities implements FriendlyFireBlockerApi, OwnershipRemoverApi, NoteGeneratorApi, PetCheckerApi {

    /**
     * Singleton instance of the class.
     */
    public static final FoxEntities INSTANCE = new FoxEntities();

    /**
     * Private constructor to prevent instantiation
     */
    private FoxEntities() {}

    /**
     * Customize the behaviour in here.
     *
     * @param attacker The Player that is dealing damage
     * @param target   The Target entity the player is attacking
     * @return {@code true} if the player cannot attack the target
     */
    @Override
    public boolean isOwner(Player attacker, Entity target) {
        // Both trusted slots are tested, and a match in either one blocks the hit.
        if (target instanceof Fox fox) {
            return  ProjectSaveThePets.checkPvP(attacker, Utilities.getFoxOwner(fox, FoxEntityAccessor.getTrusted())) ||
                    ProjectSaveThePets.checkPvP(attacker, Utilities.getFoxOwner(fox, FoxEntityAccessor.getOtherTrusted()));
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
        if (target instanceof Fox fox) {
            // Only the first slot holding the player's id is cleared. If the same id sits in both
            // slots, a second call is needed to clear the other one.
            if (player.m_142081_().equals(Utilities.getFoxOwner(fox, FoxEntityAccessor.getTrusted()))) {
                ((EntityAccessor) fox).getDataTracker().m_135381_(FoxEntityAccessor.getTrusted(), Optional.empty());
                return true;
            }
            if (player.m_142081_().equals(Utilities.getFoxOwner(fox, FoxEntityAccessor.getOtherTrusted()))) {
                ((EntityAccessor) fox).getDataTracker().m_135381_(FoxEntityAccessor.getOtherTrusted(), Optional.empty());
                return true;
            }
        }
        return false;
    }

    /**
     * @return The instance class of this entity
     */
    @Override
    public Class<?> getInstanceClass() {
        return Fox.class;
    }

    /**
     * Customize the behavior in here.
     *
     * @param nbt The tag to set up
     */
    @Override
    public void setupNbt(CompoundTag nbt) {
        // Forces these three flags to false, replacing any values already in the tag.
        nbt.m_128379_("Sleeping", false);
        nbt.m_128379_("Sitting", false);
        nbt.m_128379_("Crouching", false);
    }

    /**
     * Customize the behavior in here.
     *
     * @param entity The entity that might be owned
     * @return {@code true} if the pet has an owner
     */
    @Override
    public boolean isPet(Entity entity) {
        // Checks the config flag again, so this gives false with fox support off even when called
        // directly. Either non-null slot counts as owned.
        return entity instanceof Fox fox && (ProjectSaveThePets.getConfig().getEntities().isAllowFoxEntities() &&
                (Utilities.getFoxOwner(fox, FoxEntityAccessor.getTrusted()) != null ||
                        Utilities.getFoxOwner(fox, FoxEntityAccessor.getOtherTrusted()) != null));
    }
}
