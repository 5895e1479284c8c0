// Stand-in for NeoForge's payload context: the receiving side's player.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext { net.minecraft.world.entity.player.Player player(); }
