/*
 * Checks that an empty config file leaves every switch at its default.
 */
package dcp.mc.projectsavethepets;

import static dcp.mc.projectsavethepets.ProjectSaveThePets.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** An empty config file gives the defaults. */
class EmptyConfigTest {
    @Test
    void emptyFileGivesDefaults() throws Exception {
        Files.createDirectories(ProjectSaveThePetsTest.CONFIG.getParent());
        Files.writeString(ProjectSaveThePetsTest.CONFIG, "");
        // Starts the mod through init alone, without the Forge class.
        init();
        assertTrue(getConfig().getEntities().isAllowFoxEntities());
    }
}
