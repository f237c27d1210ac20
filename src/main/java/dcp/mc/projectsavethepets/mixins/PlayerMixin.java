/*
 * Injects at the head of the player's attack and entity-use methods. Attacks on pets that
 * ProjectSaveThePets.checkOwnership protects are cancelled, and a sneaking, empty-handed use is
 * turned into a release.
 */
package dcp.mc.projectsavethepets.mixins;

import dcp.mc.projectsavethepets.ProjectSaveThePets;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks the player's attack and interaction.
 */
@Mixin(Player.class)
public abstract class PlayerMixin {

    /**
     * Cancels the attack on a protected pet, unless the allow damage key is held.
     */
    @Inject(method = "m_5706_", at = @At("HEAD"), cancellable = true)
    private void blockFriendlyFire(Entity target, CallbackInfo ci) {
        // The key is tested first, so while it is held ownership is not looked up and the hit
        // lands.
        if (!ProjectSaveThePets.getAllowDamageKeybinding().m_90857_() && ProjectSaveThePets.checkOwnership((Player) (Object) this, target)) {
            ci.cancel();
        }
    }

    /**
     * A sneaking player who uses an empty hand on its own pet releases it.
     */
    @Inject(method = "m_36157_", at = @At("HEAD"), cancellable = true)
    private void releasePet(Entity target, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        Player player = (Player) (Object) this;
        // removeOwnership, which changes the pet, runs only for a sneaking player with an empty
        // hand; otherwise the method goes on, and the tests see PASS.
        if (player.m_6144_() && player.m_21120_(hand).m_41619_() && ProjectSaveThePets.removeOwnership(player, target)) {
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }
}
