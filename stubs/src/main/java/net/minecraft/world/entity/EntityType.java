// Stand-in for the game's EntityType.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.SpawnEggItem;

public final class EntityType<T extends Entity> {
    private static final Map<Class<?>, EntityType<?>> TYPES = new HashMap<>();
    public final SpawnEggItem egg = new SpawnEggItem();

    /**
     * Types are made per class on demand, not registered.
     */
    static EntityType<?> of(Class<?> type) { return TYPES.computeIfAbsent(type, t -> new EntityType<>()); }
}
