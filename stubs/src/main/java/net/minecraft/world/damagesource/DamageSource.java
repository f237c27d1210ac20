// Stand-in for the game's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSource {
    /**
     * Ignores the player, whom the game's source keeps as the attacker.
     */
    public static DamageSource m_19344_(Player player) { return new DamageSource(); }
}
