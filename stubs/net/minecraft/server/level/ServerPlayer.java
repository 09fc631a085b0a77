// Stand-in for Minecraft's ServerPlayer, holding its own 36 inventory slots.
package net.minecraft.server.level;

import java.util.Arrays;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public int f_19797_;
    private final Level level;
    private final BlockPos pos;
    private final UUID uuid = UUID.randomUUID();
    private final ItemStack[] slots = new ItemStack[36];

    public ServerPlayer(Level level, BlockPos pos) { this.level = level; this.pos = pos; Arrays.fill(slots, ItemStack.f_41583_); }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    /**
     * The position is fixed at construction, whereas a Minecraft player's position changes as it
     * moves.
     */
    public BlockPos m_20183_() { return pos; }
    public ServerPlayer m_150109_() { return this; }
    public int m_6643_() { return slots.length; }
    public ItemStack m_8020_(int slot) { return slots[slot]; }
    public void m_6836_(int slot, ItemStack stack) { slots[slot] = stack; }
}
