package dcp.mc.projectsavethepets.apis;

import net.minecraft.nbt.CompoundTag;

/**
 * Sets up the note of every dead pet that is an instance of its class.
 */
public interface NoteGeneratorApi {

    /**
     * @return The instance class of this entity
     */
    Class<?> getInstanceClass();

    /**
     * @param nbt The tag to set up
     */
    void setupNbt(CompoundTag nbt);

}
