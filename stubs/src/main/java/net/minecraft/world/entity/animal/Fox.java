// Stand-in for the game's Fox.
package net.minecraft.world.entity.animal;

import java.util.Optional;
import java.util.UUID;
import net.minecraft.network.syncher.EntityDataAccessor;

public class Fox extends Animal {
    private static final EntityDataAccessor<Optional<UUID>> f_28439_ = new EntityDataAccessor<>();
    private static final EntityDataAccessor<Optional<UUID>> f_28440_ = new EntityDataAccessor<>();

    /**
     * Defines only two UUID slots; the game's Fox also defines type and flag data.
     */
    public Fox() {
        f_19804_.m_135372_(f_28439_, Optional.empty());
        f_19804_.m_135372_(f_28440_, Optional.empty());
    }
}
