package dcp.mc.projectsavethepets.accessors;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the entity data of every entity.
 */
@Mixin(Entity.class)
public interface EntityAccessor {

    /**
     * @return The entity's synched data
     */
    @Accessor("f_19804_")
    SynchedEntityData getDataTracker();

}
