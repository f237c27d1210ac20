// Stand-in for the game's AbstractChestedHorse.
package net.minecraft.world.entity.animal.horse;
public abstract class AbstractChestedHorse extends AbstractHorse {}
