package dcp.mc.projectsavethepets.implementations;

import dcp.mc.projectsavethepets.ProjectSaveThePets;
import dcp.mc.projectsavethepets.apis.FriendlyFireBlockerApi;
import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;
import dcp.mc.projectsavethepets.apis.OwnershipRemoverApi;
import dcp.mc.projectsavethepets.apis.PetCheckerApi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;

/**
 * AbstractHorse entity implementation.
 * @see FriendlyFireBlockerApi
 * @see NoteGeneratorApi
 */
public final class HorseBaseEntities implements FriendlyFireBlockerApi, OwnershipRemoverApi, NoteGeneratorApi,
        PetCheckerApi {

    /**
     * Singleton instance of the class.
     */
    public static final HorseBaseEntities INSTANCE = new HorseBaseEntities();

    /**
     * Private constructor to prevent instantiation
     */
    private HorseBaseEntities() {}

    /**
     * Customize the behaviour in here.
     *
     * @param attacker The Player that is dealing damage
     * @param target   The Target entity the player is attacking
     * @return {@code true} if the player cannot attack the target
     */
    @Override
    public boolean isOwner(Player attacker, Entity target) {
        // When m_30614_ is false the horse is never protected, whoever the owner is.
        if (target instanceof AbstractHorse horse) {
            if (!horse.m_30614_()) return false;
            return ProjectSaveThePets.checkPvP(attacker, horse.m_30615_());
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
        if (target instanceof AbstractHorse horse) {
            // The same m_30614_ gate as isOwner, so an unmarked horse cannot be released.
            if (!horse.m_30614_()) return false;
            // Only the player matching m_30615_ may release. Anyone else gets false, and the
            // caller moves on to the next remover.
            if (!player.m_142081_().equals(horse.m_30615_())) return false;
            // Both the flag and the owner are reset before true is returned.
            horse.m_30651_(false);
            horse.m_30586_(null);
            return true;
        }
        return false;
    }

    /**
     * @return The instance class of this entity
     */
    @Override
    public Class<?> getInstanceClass() {
        return AbstractHorse.class;
    }

    /**
     * Customize the behaviour in here.
     *
     * @param nbt The tag to set up
     */
    @Override
    public void setupNbt(CompoundTag nbt) {
        nbt.m_128379_("EatingHaystack", false);
        // These keys are removed from the tag outright rather than set to false.
        nbt.m_128473_("Bred");
        nbt.m_128473_("SaddleItem");
    }

    /**
     * Customize the behavior in here.
     *
     * @param entity The entity that might be owned
     * @return {@code true} if the pet has an owner
     */
    @Override
    public boolean isPet(Entity entity) {
        // Checks the config flag again, as well as m_30614_.
        return entity instanceof AbstractHorse horse && (ProjectSaveThePets.getConfig().getEntities().isAllowHorseBaseEntities() && horse.m_30614_());
    }
}
