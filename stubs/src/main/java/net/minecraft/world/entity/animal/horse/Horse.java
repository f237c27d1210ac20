// Stand-in for the game's Horse.
package net.minecraft.world.entity.animal.horse;
public class Horse extends AbstractHorse {}
