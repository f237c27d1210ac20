package dcp.mc.projectsavethepets.apis;

import net.minecraft.world.entity.Entity;

/**
 * Every registered checker sees every entity, so an implementation returns false for types it does
 * not handle.
 */
public interface PetCheckerApi {

    /**
     * Customize the behaviour in here.
     * @param entity The entity that might be owned
     * @return {@code true} if the pet has an owner
     */
    boolean isPet(Entity entity);

}
