// Stand-in for Minecraft's Level: blocks by position, air where none is set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, Block> blocks = new HashMap<>();

    public Level(boolean client) { f_46443_ = client; }
    public boolean m_46859_(BlockPos pos) { return !blocks.containsKey(pos); }
    public Block m_8055_(BlockPos pos) { return blocks.get(pos); }
    public void m_46597_(BlockPos pos, Block state) { blocks.put(pos, state); }

    /**
     * This ignores the layer and any walls, taking the brightest source minus Manhattan distance,
     * whereas in Minecraft opaque blocks stop light.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        int light = 0;
        for (var e : blocks.entrySet()) {
            BlockPos b = e.getKey();
            light = Math.max(light, e.getValue().light() - Math.abs(b.x() - pos.x()) - Math.abs(b.y() - pos.y()) - Math.abs(b.z() - pos.z()));
        }
        return light;
    }
}
