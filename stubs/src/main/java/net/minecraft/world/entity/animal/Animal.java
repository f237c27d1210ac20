// Stand-in for the game's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;

public abstract class Animal extends Mob {}
