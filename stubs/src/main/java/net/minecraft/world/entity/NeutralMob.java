// Stand-in for the game's NeutralMob.
package net.minecraft.world.entity;
public interface NeutralMob {}
