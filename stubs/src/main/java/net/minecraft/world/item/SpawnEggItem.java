// Stand-in for the game's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    public static SpawnEggItem m_43213_(EntityType<?> type) { return type.egg; }
}
