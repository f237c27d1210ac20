package dcp.mc.projectsavethepets;

import static dcp.mc.projectsavethepets.ProjectSaveThePets.*;
import static dcp.mc.projectsavethepets.accessors.FoxEntityAccessor.*;
import static org.junit.jupiter.api.Assertions.*;

import dcp.mc.projectsavethepets.accessors.EntityAccessor;
import dcp.mc.projectsavethepets.forge.ProjectSaveThePetsImpl;
import dcp.mc.projectsavethepets.implementations.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ClientRegistry;
import org.junit.jupiter.api.*;

/** The mod started under the default config. */
class ProjectSaveThePetsTest {
    static final Path CONFIG = Path.of("config", "projectsavethepets.json");
    final MinecraftServer server = new MinecraftServer();
    final Level level = new Level(server);
    final Player owner = add(new Player()), other = add(new Player());

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        new ProjectSaveThePetsImpl();
    }

    <T extends Entity> T add(T entity) {
        level.m_7967_(entity);
        return entity;
    }

    static Fox trust(Fox fox, EntityDataAccessor<Optional<UUID>> slot, Player player) {
        ((EntityAccessor) fox).getDataTracker().m_135381_(slot, Optional.of(player.m_142081_()));
        return fox;
    }

    @Test
    void startWritesConfig() throws Exception {
        assertEquals("""
                {
                  "entities": {
                    "allowFoxEntities": true,
                    "allowTameableEntities": true,
                    "allowHorseBaseEntities": true
                  }
                }""", Files.readString(CONFIG));
        Set<Object> pets = Set.of(FoxEntities.INSTANCE, TameableEntities.INSTANCE, HorseBaseEntities.INSTANCE);
        assertEquals(List.of(pets, pets, pets), List.of(FRIENDLY_FIRE_BLOCKER_APIS, OWNERSHIP_REMOVER_APIS, PET_CHECKER_APIS));
        assertEquals(10, NOTE_GENERATOR_APIS.size());
        assertEquals(List.of(getAllowDamageKeybinding()), ClientRegistry.KEY_MAPPINGS);
        assertTrue(isPet(trust(add(new Fox()), getOtherTrusted(), owner)));
    }
}
