// Stand-in for NeoForge's PacketDistributor: delivers payloads within this process, which runs the
// server and the client of its one player.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {

    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload);
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        PayloadRegistrar.TO_CLIENT.get(payload.type()).accept(payload);
    }

    public static void sendToAllPlayers(CustomPacketPayload payload) {
        PayloadRegistrar.TO_CLIENT.get(payload.type()).accept(payload);
    }
}
