// Stand-in for Minecraft's Block, serving as its own block state.
package net.minecraft.world.level.block;

public record Block(boolean m_60815_, int light) {
    public Block m_49966_() { return this; }
}
