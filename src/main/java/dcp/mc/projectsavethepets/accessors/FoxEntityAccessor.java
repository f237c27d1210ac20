/*
 * Hands out the keys of the fox's two trusted slots, which are used with Utilities.getFoxOwner to
 * read player UUIDs from the fox's synched data.
 */
package dcp.mc.projectsavethepets.accessors;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.animal.Fox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the two trusted slots of the fox.
 */
@Mixin(Fox.class)
public interface FoxEntityAccessor {

    /**
     * @return The first trusted slot
     */
    @Accessor("f_28439_")
    static EntityDataAccessor<Optional<UUID>> getTrusted() {
        // Mixin replaces this body when the accessor is applied; the throw is reached only if it
        // was not applied.
        throw new AssertionError();
    }

    /**
     * @return The second trusted slot
     */
    @Accessor("f_28440_")
    static EntityDataAccessor<Optional<UUID>> getOtherTrusted() {
        throw new AssertionError();
    }

}
