package dcp.mc.projectsavethepets.apis;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Every registered blocker sees every attack of a player.
 */
public interface FriendlyFireBlockerApi {

    /**
     * @param attacker The Player that is dealing damage
     * @param target   The Target entity the player is attacking
     * @return {@code true} if the player cannot attack the target
     */
    boolean isOwner(Player attacker, Entity target);

}
