/*
 * Runs on each player tick event for a ServerPlayer. After a per-player cooldown it scans a box
 * around the player for a position whose BLOCK light is at most 5 and that passes the world checks
 * on it and on the position below. If the inventory holds a non-empty Items.f_42000_ stack, it
 * hands the first such position to placeTorch and records the tick. The static lastPlacedTick map,
 * keyed by player UUID, is the only state kept between ticks.
 */
package com.example.autotorch;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "autotorch")
public class TorchPlacer {
    /**
     * The comparison is inclusive, so a position with exactly 5 BLOCK light still qualifies.
     */
    private static final int TORCH_LIGHT_LEVEL = 5;
    /**
     * dx and dz run from -3 to 3 while dy runs only from -1 to 1, so one scan tests up to 7*3*7 =
     * 147 positions.
     */
    private static final int CHECK_RADIUS = 3;
    private static final long COOLDOWN_TICKS = 100;
    private static final HashMap<UUID, Long> lastPlacedTick = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof ServerPlayer player) {
            Level world = player.m_9236_();
            if (world.f_46443_) return;

            long currentTick = player.f_19797_;
            Long lastTick = lastPlacedTick.get(player.m_20148_());
            // For example, with last 200 and now 250 the gap is 50 < 100, so the tick returns; at
            // 300 the gap is 100 and the scan runs. If the counter is below the recorded tick, the
            // cooldown is skipped.
            if (lastTick != null && currentTick >= lastTick && (currentTick - lastTick) < COOLDOWN_TICKS) {
                return;
            }

            BlockPos playerPos = player.m_20183_();
            // With dx outermost, the first qualifying position found is the one with the most
            // negative dx, then dy, then dz.
            for (int dx = -CHECK_RADIUS; dx <= CHECK_RADIUS; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -CHECK_RADIUS; dz <= CHECK_RADIUS; dz++) {
                        BlockPos pos = playerPos.m_7918_(dx, dy, dz);
                        if (world.m_45517_(LightLayer.BLOCK, pos) <= TORCH_LIGHT_LEVEL) {
                            if (world.m_46859_(pos)) {
                                BlockPos below = pos.m_7495_();
                                if (!world.m_46859_(below) && world.m_8055_(below).m_60815_()) {
                                    boolean hasTorch = false;
                                    // This only proves that a matching stack exists; placeTorch
                                    // searches the slots again on its own.
                                    for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
                                        ItemStack stack = player.m_150109_().m_8020_(slot);
                                        if (stack.m_41720_() == Items.f_42000_ && !stack.m_41619_()) {
                                            hasTorch = true;
                                            break;
                                        }
                                    }
                                    if (hasTorch) {
                                        placeTorch(player, pos);
                                        // The cooldown starts only when a stack was found, so
                                        // ticks without one keep scanning.
                                        lastPlacedTick.put(player.m_20148_(), currentTick);
                                        // Returning here limits each tick to at most one
                                        // placement.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private static void placeTorch(ServerPlayer player, BlockPos pos) {
        Level world = player.m_9236_();
        ItemStack torchStack = ItemStack.f_41583_;
        int torchSlot = -1;
        for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
            ItemStack stack = player.m_150109_().m_8020_(slot);
            if (stack.m_41720_() == Items.f_42000_ && !stack.m_41619_()) {
                torchStack = stack;
                torchSlot = slot;
                break;
            }
        }
        if (torchStack.m_41619_()) return;

        world.m_46597_(pos, Blocks.f_50081_.m_49966_());
        torchStack.m_41774_(1);
        // If the stack reports m_41619_ after m_41774_(1), its slot is overwritten with f_41583_.
        if (torchStack.m_41619_()) {
            player.m_150109_().m_6836_(torchSlot, ItemStack.f_41583_);
        }
    }
}
