/*
 * Reads the player UUID a fox holds in one trusted slot. It reaches the fox's synched entity data
 * through EntityAccessor and looks up the slot key that FoxEntityAccessor hands out.
 */
package dcp.mc.projectsavethepets;

import dcp.mc.projectsavethepets.accessors.EntityAccessor;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.animal.Fox;

import org.jetbrains.annotations.Nullable;

/**
 * Helpers shared by the implementations.
 */
public final class Utilities {

    /**
     * Private constructor to disable initialization.
     */
    private Utilities() {}

    /**
     * Reads one trusted slot of a fox.
     *
     * @param fox  The fox to read
     * @param slot The trusted slot
     * @return The UUID held in the slot, or {@code null} when it is empty
     */
    public static @Nullable UUID getFoxOwner(Fox fox, EntityDataAccessor<Optional<UUID>> slot) {
        // An empty slot comes back as null rather than as an empty Optional.
        return ((EntityAccessor) fox).getDataTracker().m_135370_(slot).orElse(null);
    }
}
