// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag extends TreeMap<String, Object> {
    /**
     * Stores a Boolean, where the game stores a byte tag of 1 or 0.
     */
    public void m_128379_(String key, boolean value) { put(key, value); }
    public void m_128473_(String key) { remove(key); }
    public CompoundTag m_128391_(CompoundTag other) { putAll(other); return this; }
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(get(key)); }
    public boolean m_128441_(String key) { return containsKey(key); }
}
