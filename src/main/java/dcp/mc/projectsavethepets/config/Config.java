/*
 * Holds the settings that choose which kinds of pet are protected: a nested Entities object
 * carries three switches for foxes, tameable animals and horses, each true unless the file sets it
 * false.
 */
package dcp.mc.projectsavethepets.config;

/**
 * The configuration, read from and written to projectsavethepets.json.
 */
public final class Config {

    private Entities entities = new Entities();

    /**
     * @return The entity settings
     */
    public Entities getEntities() {
        return entities;
    }

    /**
     * Entity settings; every type is allowed by default.
     */
    public static final class Entities {
        /**
         * A key missing from the file keeps this default, as ConfigTest shows for the tameable
         * switch.
         */
        private boolean allowFoxEntities = true;
        private boolean allowTameableEntities = true;
        private boolean allowHorseBaseEntities = true;

        public boolean isAllowFoxEntities() {
            return allowFoxEntities;
        }

        public boolean isAllowTameableEntities() {
            return allowTameableEntities;
        }

        public boolean isAllowHorseBaseEntities() {
            return allowHorseBaseEntities;
        }
    }
}
