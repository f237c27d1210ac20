/*
 * Checks that a config file written before the mod starts is read back: the file only turns foxes
 * off.
 */
package dcp.mc.projectsavethepets;

import static dcp.mc.projectsavethepets.ProjectSaveThePets.*;
import static org.junit.jupiter.api.Assertions.*;

import dcp.mc.projectsavethepets.accessors.FoxEntityAccessor;
import dcp.mc.projectsavethepets.forge.ProjectSaveThePetsImpl;
import dcp.mc.projectsavethepets.implementations.FoxEntities;
import java.nio.file.Files;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

/** A config written beforehand is read back. */
class ConfigTest {
    @Test
    void foxesSwitchedOffAreNoPets() throws Exception {
        Files.createDirectories(ProjectSaveThePetsTest.CONFIG.getParent());
        // The tameable and horse switches are left out, so they must keep their defaults.
        Files.writeString(ProjectSaveThePetsTest.CONFIG, "{\"entities\": {\"allowFoxEntities\": false}}");
        new ProjectSaveThePetsImpl();
        assertTrue(getConfig().getEntities().isAllowTameableEntities());
        // With foxes off, the fox blocker is not registered, and a fox trusting a player is not a
        // pet.
        assertFalse(FRIENDLY_FIRE_BLOCKER_APIS.contains(FoxEntities.INSTANCE));
        assertFalse(isPet(ProjectSaveThePetsTest.trust(new Fox(), FoxEntityAccessor.getTrusted(), new Player())));
    }
}
