// Stand-in for the game's MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
    private boolean pvp = true;

    public boolean m_129799_() { return pvp; }
    public void m_129997_(boolean pvp) { this.pvp = pvp; }
}
