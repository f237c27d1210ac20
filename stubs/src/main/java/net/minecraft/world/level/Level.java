// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    private final MinecraftServer server;

    public Level(MinecraftServer server) {
        this.server = server;
        // Client side exactly when no server is given; the game's Level takes this flag as a
        // constructor argument.
        f_46443_ = server == null;
    }

    public MinecraftServer m_142572_() { return server; }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }
}
