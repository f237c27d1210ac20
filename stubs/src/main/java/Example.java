// Stand-in for Forge and the game at play: constructs the mod, then a player meets its pets.
import static dcp.mc.projectsavethepets.ProjectSaveThePets.*;

import dcp.mc.projectsavethepets.forge.ProjectSaveThePetsImpl;
import net.minecraftforge.client.ClientRegistry;

public final class Example {
    public static void main(String[] args) {
        new ProjectSaveThePetsImpl();
        System.out.println("config in " + getConfigDirectory().toAbsolutePath() + "; registered " + PET_CHECKER_APIS.size()
                + " pet types, " + NOTE_GENERATOR_APIS.size() + " note generators, " + ClientRegistry.KEY_MAPPINGS.size() + " key");
    }
}
