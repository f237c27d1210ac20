/*
 * Runs the mod's jobs in a small level. The mod is started once with no config file, then each
 * test builds pets and checks protection from attacks, release by the owner and the note dropped
 * on death. Helpers tame an animal for owner, write a player into a fox's trusted slot, and kill a
 * pet to fetch its note.
 */
package dcp.mc.projectsavethepets;

import static dcp.mc.projectsavethepets.ProjectSaveThePets.*;
import static dcp.mc.projectsavethepets.accessors.FoxEntityAccessor.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import dcp.mc.projectsavethepets.accessors.EntityAccessor;
import dcp.mc.projectsavethepets.forge.ProjectSaveThePetsImpl;
import dcp.mc.projectsavethepets.implementations.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ClientRegistry;
import org.junit.jupiter.api.*;

/** The mod started under the default config, and the jobs it then does. */
class ProjectSaveThePetsTest {
    /**
     * The path is relative to the working folder; start deletes it so the mod writes a default
     * file, which startWritesConfig reads back.
     */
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

    /**
     * The pet is tamed, owned by owner and sitting, which is the state the release and note tests
     * check against.
     */
    TamableAnimal tamed() {
        TamableAnimal pet = add(new TamableAnimal());
        pet.m_7105_(true);
        pet.m_21816_(owner.m_142081_());
        pet.m_21839_(true);
        return pet;
    }

    /**
     * Writes the player's UUID straight into the slot, bypassing any fox behaviour.
     */
    static Fox trust(Fox fox, EntityDataAccessor<Optional<UUID>> slot, Player player) {
        ((EntityAccessor) fox).getDataTracker().m_135381_(slot, Optional.of(player.m_142081_()));
        return fox;
    }

    /**
     * Kills the pet with hits by other, which the pvp setting lets through; at 1 health a hit, a
     * fresh pet takes 20 hits. Returns the EntityTag of the one dropped item, or null if nothing
     * dropped.
     */
    CompoundTag note(LivingEntity pet) {
        while (pet.m_21223_() > 0) other.m_5706_(pet);
        List<ItemStack> notes = level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_()).toList();
        if (notes.isEmpty()) return null;
        assertEquals(1, notes.size());
        assertSame(SpawnEggItem.m_43213_(pet.m_6095_()), notes.get(0).m_41720_());
        return notes.get(0).m_41698_("EntityTag");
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
        // Each registry must equal the same three-element Set, so each has to be a Set itself, not
        // a List.
        assertEquals(List.of(pets, pets, pets), List.of(FRIENDLY_FIRE_BLOCKER_APIS, OWNERSHIP_REMOVER_APIS, PET_CHECKER_APIS));
        assertEquals(10, NOTE_GENERATOR_APIS.size());
        assertEquals(List.of(getAllowDamageKeybinding()), ClientRegistry.KEY_MAPPINGS);
        // A fox that trusts owner only in its second slot is still a pet.
        assertTrue(isPet(trust(add(new Fox()), getOtherTrusted(), owner)));
    }

    @Test
    void friendlyFire() {
        TamableAnimal pet = tamed();
        owner.m_5706_(pet);
        // The owner's hit was cancelled; with the key held, the next hit lands and takes 1.
        assertEquals(20, pet.m_21223_());
        getAllowDamageKeybinding().m_7249_(true);
        owner.m_5706_(pet);
        getAllowDamageKeybinding().m_7249_(false);
        assertEquals(19, pet.m_21223_());
        TamableAnimal wild = add(new TamableAnimal());
        wild.m_21816_(owner.m_142081_());
        // An owner without taming gives no protection; the horse below shows the same.
        assertFalse(checkOwnership(owner, wild));
        Horse horse = add(new Horse());
        horse.m_30586_(owner.m_142081_());
        assertFalse(checkOwnership(owner, horse));
        horse.m_30651_(true);
        assertTrue(checkOwnership(owner, horse));
        assertFalse(checkOwnership(owner, add(new Fox())));
        assertTrue(checkOwnership(owner, trust(add(new Fox()), getTrusted(), owner)));
        assertTrue(checkOwnership(owner, trust(add(new Fox()), getOtherTrusted(), owner)));
        assertFalse(checkOwnership(other, horse));
        // With PvP off, a player who does not own the horse is blocked too.
        server.m_129997_(false);
        assertTrue(checkOwnership(other, horse));
    }

    @Test
    void release() {
        TamableAnimal pet = tamed();
        assertEquals(PASS, owner.m_36157_(pet, MAIN_HAND));
        owner.shiftKeyDown = other.shiftKeyDown = true;
        // Sneaking alone is not enough, because other does not own the pet.
        assertEquals(PASS, other.m_36157_(pet, MAIN_HAND));
        owner.mainHand = new ItemStack(new Item());
        assertEquals(PASS, owner.m_36157_(pet, MAIN_HAND));
        owner.mainHand = new ItemStack(null);
        // Now owner is sneaking and empty-handed, so the pet is released and left untamed,
        // standing and without an owner.
        assertEquals(SUCCESS, owner.m_36157_(pet, MAIN_HAND));
        assertFalse(pet.m_21824_() || pet.sitting);
        assertNull(pet.m_142504_());
        Horse horse = add(new Horse());
        horse.m_30586_(owner.m_142081_());
        assertFalse(removeOwnership(owner, horse));
        Fox fox = trust(trust(add(new Fox()), getTrusted(), other), getOtherTrusted(), owner);
        // Release clears only the owner's slot, and other's trust stays.
        assertTrue(removeOwnership(owner, fox));
        assertEquals(other.m_142081_(), Utilities.getFoxOwner(fox, getTrusted()));
        assertNull(Utilities.getFoxOwner(fox, getOtherTrusted()));
    }

    @Test
    void deathDropsNote() {
        CompoundTag note = note(tamed());
        // Owner survives in the note, while Sitting and Health are taken out.
        assertEquals(owner.m_142081_(), note.get("Owner"));
        assertFalse(note.m_128471_("Sitting") || note.m_128441_("Health"));
        // Cleared so that the next note call finds exactly one drop.
        level.entities.clear();
        Horse horse = add(new Horse());
        horse.m_30651_(true);
        horse.saddled = true;
        assertFalse(note(horse).m_128441_("SaddleItem"));
        level.entities.clear();
        // An animal that was never tamed drops no note.
        assertNull(note(add(new TamableAnimal())));
    }
}
