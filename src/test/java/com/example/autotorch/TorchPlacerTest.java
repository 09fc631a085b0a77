package com.example.autotorch;

import static org.junit.Assert.*;

import example.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.Test;

public class TorchPlacerTest {
    @Test
    public void placesOnFirstDarkSpotTakesATorchAndWaits() {
        ServerPlayer player = Example.scene(2, false);
        Example.tick(player, 0);
        // (-3,-1,-3) is the air above the first solid block.
        assertEquals(Blocks.f_50081_, player.m_9236_().m_8055_(new BlockPos(-3, -1, -3)));
        assertFalse(player.m_8020_(0).m_41619_());
        Example.tick(player, 99);
        assertEquals(4, player.m_9236_().blocks.size());
        Example.tick(player, 100);
        // After tick 99 there is still only one torch; tick 100 picks (3,-1,0) at light 5 over
        // (3,-1,-1) at light 6.
        assertEquals(Blocks.f_50081_, player.m_9236_().m_8055_(new BlockPos(3, -1, 0)));
        // The spent slot must be the shared empty constant itself, not just a zero-count stack.
        assertSame(ItemStack.f_41583_, player.m_8020_(0));
    }

    @Test
    public void placesNothingOnAClientOrWithoutTorches() {
        ServerPlayer client = Example.scene(2, true);
        Example.tick(client, 0);
        assertEquals(3, client.m_9236_().blocks.size());
        ServerPlayer player = Example.scene(0, false);
        Example.tick(player, 0);
        assertEquals(3, player.m_9236_().blocks.size());
        player.m_6836_(0, new ItemStack(Items.f_42000_, 2));
        Example.tick(player, 1);
        Example.tick(player, 0); // respawned
        // Both torches are placed across ticks 1 and 0, so a tick value that falls back does not
        // stop placement.
        assertEquals(5, player.m_9236_().blocks.size());
    }
}
