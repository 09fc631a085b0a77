// Plays the server's part, as the game can't run here.
package example;

import com.example.autotorch.AutoTorch;
import com.example.autotorch.TorchPlacer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;

public class Example {
    // Solid below (-3,-1,-3), the first torch, and (3,-1,-1), (3,-1,0) at light 6, 5 from it.
    public static ServerPlayer scene(int torches, boolean client) {
        Level level = new Level(client);
        for (int[] p : new int[][] {{-3, -3}, {3, -1}, {3, 0}}) {
            level.m_46597_(new BlockPos(p[0], -2, p[1]), new Block(true, 0));
        }
        ServerPlayer player = new ServerPlayer(level, new BlockPos(0, 0, 0));
        player.m_6836_(0, new ItemStack(Items.f_42000_, torches));
        return player;
    }

    public static void tick(ServerPlayer player, int tick) {
        player.f_19797_ = tick;
        // The handler is called directly here, while Forge delivers PlayerTickEvent through its
        // event bus to registered subscribers.
        TorchPlacer.onPlayerTick(new TickEvent.PlayerTickEvent(player));
    }

    public static void main(String[] args) {
        new AutoTorch();
        ServerPlayer player = scene(2, false);
        for (int tick = 0; tick <= 300; tick++) tick(player, tick);
        player.m_9236_().blocks.forEach((pos, block) -> {
            if (block == Blocks.f_50081_) System.out.println("torch at " + pos);
        });
    }
}
