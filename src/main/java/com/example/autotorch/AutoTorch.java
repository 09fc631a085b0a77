/*
 * Marks the mod with the id autotorch for Forge to load; the class itself has no members.
 */
package com.example.autotorch;

import net.minecraftforge.fml.common.Mod;

@Mod("autotorch")
public class AutoTorch {
}
