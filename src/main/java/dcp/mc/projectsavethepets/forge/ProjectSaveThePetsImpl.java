/*
 * Forge builds this class when it loads the mod: the constructor starts the shared mod code and
 * registers the allow-damage key, while the two static methods give that shared code Forge's
 * config folder and the same key object.
 */
package dcp.mc.projectsavethepets.forge;

import dcp.mc.projectsavethepets.ProjectSaveThePets;

import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Forge entry point and platform methods.
 */
@Mod("projectsavethepets")
public final class ProjectSaveThePetsImpl {

    /**
     * While held, pets may be damaged; left alt by default.
     */
    private static final KeyMapping ALLOW_DAMAGE_KEYBINDING =
            new KeyMapping("key.projectsavethepets.allow_damage", 342, "key.categories.projectsavethepets");

    /**
     * Constructed by Forge: runs init and registers the keybinding.
     */
    public ProjectSaveThePetsImpl() {
        // The config file is loaded by this start-up: the tests build this class, or call init, to
        // start the mod under the file they wrote.
        ProjectSaveThePets.init();
        ClientRegistry.registerKeyBinding(ALLOW_DAMAGE_KEYBINDING);
    }

    /**
     * @return Forge's configuration folder
     */
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }

    /**
     * @return The allow damage keybinding
     */
    public static KeyMapping getAllowDamageKeybinding() {
        return ALLOW_DAMAGE_KEYBINDING;
    }
}
