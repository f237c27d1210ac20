// Stand-in for Forge and the game at play: constructs the mod, then a player meets its pets.
import static dcp.mc.projectsavethepets.ProjectSaveThePets.*;

import dcp.mc.projectsavethepets.forge.ProjectSaveThePetsImpl;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class Example {
    public static void main(String[] args) {
        // Forge would construct the mod class itself while loading mods; here it is built
        // directly, which fills the shared API lists printed next.
        new ProjectSaveThePetsImpl();
        System.out.println("registered " + PET_CHECKER_APIS.size() + " pet types, " + NOTE_GENERATOR_APIS.size() + " note generators");
        Level level = new Level(new MinecraftServer());
        Player player = new Player();
        TamableAnimal pet = new TamableAnimal(), cat = new TamableAnimal();
        List.of(player, pet, cat).forEach(level::m_7967_);
        for (TamableAnimal tamed : List.of(pet, cat)) {
            tamed.m_7105_(true);
            tamed.m_21816_(player.m_142081_());
            tamed.m_21839_(true);
        }
        player.m_5706_(pet);
        getAllowDamageKeybinding().m_7249_(true);
        player.m_5706_(pet);
        System.out.println("owner hits its pet, then with the allow-damage key held: health " + pet.m_21223_());
        while (pet.m_21223_() > 0) player.m_5706_(pet);
        System.out.println("it dies and drops its note " + ((ItemEntity) level.entities.get(2)).m_32055_().m_41698_("EntityTag"));
        player.shiftKeyDown = true;
        System.out.println("owner sneaks, right-clicks its cat: " + player.m_36157_(cat, InteractionHand.MAIN_HAND)
                + ", owner " + cat.m_142504_() + ", tame " + cat.m_21824_());
    }
}
