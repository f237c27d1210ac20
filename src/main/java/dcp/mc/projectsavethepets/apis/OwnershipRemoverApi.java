package dcp.mc.projectsavethepets.apis;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Registered removers are asked in turn until one of them releases the pet.
 */
public interface OwnershipRemoverApi {

    /**
     * @param player The entity that is owning the entity
     * @param target The entity that is owned by the player
     * @return {@code true} if the ownership was effectively removed
     */
    boolean removeEntityOwnership(Player player, Entity target);

}
