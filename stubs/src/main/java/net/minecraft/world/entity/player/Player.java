// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    /**
     * Always deals 1 damage; the game's player attack scales with attack damage and cooldown.
     */
    public void m_5706_(Entity target) { target.m_6469_(DamageSource.m_19344_(this), 1); }
    public InteractionResult m_36157_(Entity target, InteractionHand hand) { return InteractionResult.PASS; }
}
