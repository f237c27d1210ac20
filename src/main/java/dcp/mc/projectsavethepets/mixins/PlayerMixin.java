package dcp.mc.projectsavethepets.mixins;

import dcp.mc.projectsavethepets.ProjectSaveThePets;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks the player's attack.
 */
@Mixin(Player.class)
public abstract class PlayerMixin {

    /**
     * Cancels the attack on a protected pet, unless the allow damage key is held.
     */
    @Inject(method = "m_5706_", at = @At("HEAD"), cancellable = true)
    private void blockFriendlyFire(Entity target, CallbackInfo ci) {
        if (!ProjectSaveThePets.getAllowDamageKeybinding().m_90857_() && ProjectSaveThePets.checkOwnership((Player) (Object) this, target)) {
            ci.cancel();
        }
    }
}
