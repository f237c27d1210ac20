/*
 * Injects at the head of every living entity's death method. When ProjectSaveThePets.isPet accepts
 * the dying entity, a spawn egg of its type is dropped, and the egg's EntityTag holds the note
 * from ProjectSaveThePets.generateNote.
 */
package dcp.mc.projectsavethepets.mixins;

import dcp.mc.projectsavethepets.ProjectSaveThePets;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks the death of an entity to drop the note of a pet.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    /**
     * Drops the spawn egg of the pet's type, holding its note.
     */
    @Inject(method = "m_6667_", at = @At("HEAD"))
    private void dropNote(DamageSource source, CallbackInfo ci) {
        LivingEntity entity = (LivingEntity) (Object) this;
        if (ProjectSaveThePets.isPet(entity)) {
            ItemStack note = new ItemStack(SpawnEggItem.m_43213_(entity.m_6095_()));
            // The note is merged into the egg's EntityTag, which is created if it is absent.
            note.m_41698_("EntityTag").m_128391_(ProjectSaveThePets.generateNote(entity));
            // Because this runs at the head, the egg drops into the entity's level before any of
            // the death method itself runs.
            entity.m_19983_(note);
        }
    }
}
