// Stand-in for the game's EntityDataAccessor.
package net.minecraft.network.syncher;
/**
 * Holds no id or serializer, unlike the game's accessor.
 */
public class EntityDataAccessor<T> {}
