package dcp.mc.projectsavethepets;

import static dcp.mc.projectsavethepets.ProjectSaveThePets.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import org.junit.jupiter.api.Test;

/** An empty config file gives the defaults. */
class EmptyConfigTest {
    @Test
    void emptyFileGivesDefaults() throws Exception {
        Path config = Files.createDirectories(Path.of("config")).resolve("projectsavethepets.json");
        Files.writeString(config, "");
        init();
        assertTrue(getConfig().getEntities().isAllowFoxEntities());
    }
}
