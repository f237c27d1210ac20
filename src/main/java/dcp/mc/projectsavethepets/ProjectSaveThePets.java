package dcp.mc.projectsavethepets;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dcp.mc.projectsavethepets.apis.FriendlyFireBlockerApi;
import dcp.mc.projectsavethepets.apis.NoteGeneratorApi;
import dcp.mc.projectsavethepets.apis.OwnershipRemoverApi;
import dcp.mc.projectsavethepets.apis.PetCheckerApi;
import dcp.mc.projectsavethepets.config.Config;
import dcp.mc.projectsavethepets.forge.ProjectSaveThePetsImpl;
import dcp.mc.projectsavethepets.implementations.AbstractDonkeyEntities;
import dcp.mc.projectsavethepets.implementations.AngerableEntities;
import dcp.mc.projectsavethepets.implementations.AnimalEntities;
import dcp.mc.projectsavethepets.implementations.Entities;
import dcp.mc.projectsavethepets.implementations.FoxEntities;
import dcp.mc.projectsavethepets.implementations.HorseBaseEntities;
import dcp.mc.projectsavethepets.implementations.HorseEntities;
import dcp.mc.projectsavethepets.implementations.LivingEntities;
import dcp.mc.projectsavethepets.implementations.MobEntities;
import dcp.mc.projectsavethepets.implementations.TameableEntities;

import dev.architectury.injectables.annotations.ExpectPlatform;
import dev.architectury.injectables.annotations.ExpectPlatform$Transformed;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.KeyMapping;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/**
 * Static holder for the registered API sets and the config. init must run once before getConfig or
 * any check is used.
 */
public final class ProjectSaveThePets {

    /**
     * Registered friendly fire blockers.
     */
    public static final Set<FriendlyFireBlockerApi> FRIENDLY_FIRE_BLOCKER_APIS = ConcurrentHashMap.newKeySet();

    /**
     * Registered ownership removers.
     */
    public static final Set<OwnershipRemoverApi> OWNERSHIP_REMOVER_APIS = ConcurrentHashMap.newKeySet();

    /**
     * Registered note generators.
     */
    public static final Set<NoteGeneratorApi> NOTE_GENERATOR_APIS = ConcurrentHashMap.newKeySet();

    /**
     * Registered pet checkers.
     */
    public static final Set<PetCheckerApi> PET_CHECKER_APIS = ConcurrentHashMap.newKeySet();

    /**
     * The GSON instance used to read and write the configuration.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The config object instance.
     */
    private static Config CONFIG = null;

    /**
     * Private constructor to disable initialization.
     */
    private ProjectSaveThePets() {
        // Throws even when reached by reflection, so no instance can ever exist.
        throw new AssertionError();
    }

    /**
     * Provides the loaded configuration file.
     *
     * @return The Configuration Instance
     */
    @ApiStatus.Internal
    public static @NotNull Config getConfig() {
        // Precondition: init has run. Until then CONFIG is still null, whatever the annotation
        // says.
        return CONFIG;
    }

    /**
     * Loads the configuration and registers the enabled implementations.
     */
    @ApiStatus.Internal
    public static void init() {
        // A second call throws, so the config is loaded and the sets are filled only once.
        if (CONFIG != null) {
            throw new AssertionError();
        }

        File folder = getConfigDirectory().toFile();
        File file = getConfigDirectory().resolve("projectsavethepets.json").toFile();
        // Fails only when the folder is missing and cannot be created. An existing folder is
        // reused as is.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new ExceptionInInitializerError("Failed to create Configuration Folder");
        }

        // A missing file means defaults, which the write below then saves.
        if (!file.exists()) {
            CONFIG = new Config();
        } else {
            // A read error, empty file or bad JSON means defaults rather than stopping the load.
            try (FileReader reader = new FileReader(file)) {
                CONFIG = Objects.requireNonNullElseGet(GSON.fromJson(reader, Config.class), Config::new);
            } catch (IOException | JsonParseException ignored) {
                CONFIG = new Config();
            }
        }

        // The file is always rewritten, so a new file gets the defaults and an existing one comes
        // back pretty-printed. Write errors are dropped and init goes on with the in-memory
        // config.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(GSON.toJson(CONFIG));
        } catch (IOException ignored) {
        }

        // Each allow flag registers one singleton in every set it implements. With the flag off,
        // that type gets no blocker, remover or checker at all.
        if (CONFIG.getEntities().isAllowFoxEntities()) {
            FRIENDLY_FIRE_BLOCKER_APIS.add(FoxEntities.INSTANCE);
            OWNERSHIP_REMOVER_APIS.add(FoxEntities.INSTANCE);
            NOTE_GENERATOR_APIS.add(FoxEntities.INSTANCE);
            PET_CHECKER_APIS.add(FoxEntities.INSTANCE);
        }

        if (CONFIG.getEntities().isAllowTameableEntities()) {
            FRIENDLY_FIRE_BLOCKER_APIS.add(TameableEntities.INSTANCE);
            OWNERSHIP_REMOVER_APIS.add(TameableEntities.INSTANCE);
            NOTE_GENERATOR_APIS.add(TameableEntities.INSTANCE);
            PET_CHECKER_APIS.add(TameableEntities.INSTANCE);
        }

        if (CONFIG.getEntities().isAllowHorseBaseEntities()) {
            FRIENDLY_FIRE_BLOCKER_APIS.add(HorseBaseEntities.INSTANCE);
            OWNERSHIP_REMOVER_APIS.add(HorseBaseEntities.INSTANCE);
            // The horse flag also adds the donkey and horse note generators, which are registered
            // only as note generators.
            NOTE_GENERATOR_APIS.add(AbstractDonkeyEntities.INSTANCE);
            NOTE_GENERATOR_APIS.add(HorseBaseEntities.INSTANCE);
            NOTE_GENERATOR_APIS.add(HorseEntities.INSTANCE);
            PET_CHECKER_APIS.add(HorseBaseEntities.INSTANCE);
        }

        /* Default Entity Note Generators */
        NOTE_GENERATOR_APIS.add(AngerableEntities.INSTANCE);
        // These generic note generators are added whatever the config says.
        NOTE_GENERATOR_APIS.add(AnimalEntities.INSTANCE);
        NOTE_GENERATOR_APIS.add(Entities.INSTANCE);
        NOTE_GENERATOR_APIS.add(LivingEntities.INSTANCE);
        NOTE_GENERATOR_APIS.add(MobEntities.INSTANCE);
    }

    /**
     * Provides the configuration folder.
     * @return The Configuration Folder
     */
    @ExpectPlatform
    @ExpectPlatform$Transformed
    public static Path getConfigDirectory() {
        // Delegates to the Forge class; the annotations mark this as a per-platform method.
        return ProjectSaveThePetsImpl.getConfigDirectory();
    }

    /**
     * Provides the keybinding that allows damaging pets.
     *
     * @return The platform's allow damage keybinding
     */
    @ExpectPlatform
    @ApiStatus.Internal
    @ExpectPlatform$Transformed
    public static KeyMapping getAllowDamageKeybinding() {
        return ProjectSaveThePetsImpl.getAllowDamageKeybinding();
    }

    /**
     * Uses all the registered ownership removers to unown pets.
     *
     * @param player The player to unown entity from
     * @param target The entity to unown if the player matches
     * @return {@code true} if the ownership was removed
     */
    public static boolean removeOwnership(Player player, Entity target) {
        // Stops at the first remover that succeeds. The set's iteration order is not fixed, so
        // with overlapping removers the one that acts may vary. No removers gives false.
        for (OwnershipRemoverApi api : ProjectSaveThePets.OWNERSHIP_REMOVER_APIS) {
            if (api.removeEntityOwnership(player, target)) return true;
        }
        return false;
    }

    /**
     * Identifies if the entity is actually an identifiable entity.
     *
     * @param entity The entity to check for ownership
     * @return {@code true} if the ownership of the pet exists in any case
     */
    public static boolean isPet(Entity entity) {
        // One matching checker is enough. An empty set gives false.
        for (PetCheckerApi checker : PET_CHECKER_APIS) {
            if (checker.isPet(entity)) return true;
        }
        return false;
    }

    /**
     * Sets up the note of the entity with every registered note generator of its class.
     *
     * @param entity The entity to write the note of
     * @return The entity's saved data, set up by the generators
     */
    public static CompoundTag generateNote(Entity entity) {
        CompoundTag nbt = entity.m_20240_(new CompoundTag());
        for (NoteGeneratorApi api : NOTE_GENERATOR_APIS) {
            if (api.getInstanceClass().isInstance(entity)) api.setupNbt(nbt);
        }
        return nbt;
    }

    /**
     * True when any registered blocker reports the attack as blocked. With no blockers, nothing is
     * blocked.
     */
    public static boolean checkOwnership(Player attacker, Entity target) {
        for (FriendlyFireBlockerApi api : FRIENDLY_FIRE_BLOCKER_APIS) {
            if (api.isOwner(attacker, target)) return true;
        }
        return false;
    }

    /**
     * Checks whether the attacker is protected from hurting a pet of the given owner.
     * @param attacker The Player that is dealing damage
     * @param owner The owner of the pet
     * @return {@code true} if PvP is disabled on the server side or the attacker is the owner
     */
    public static boolean checkPvP(Player attacker, UUID owner) {
        // && binds tighter than ||, so this is (f_46443_ false and m_129799_ false) or an id
        // match. requireNonNull throws if m_142572_ gives null. A null owner never matches the
        // second clause but can still pass the first.
        return !attacker.f_19853_.f_46443_ && !Objects.requireNonNull(attacker.f_19853_.m_142572_()).m_129799_() ||
                attacker.m_142081_().equals(owner);
    }
}
