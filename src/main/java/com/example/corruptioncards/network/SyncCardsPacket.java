package com.example.corruptioncards.network;

import com.example.corruptioncards.CorruptionCards;

import java.util.List;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Sent by the server to a client: the ids of today's lucky cards and of the permanent cards, which
 * the client keeps for ActiveCardsScreen.
 */
public record SyncCardsPacket(List<String> luckyCardIds, List<String> permanentCardIds) implements CustomPacketPayload {
    public static final Type<SyncCardsPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath(CorruptionCards.MOD_ID, "sync_cards"));
    public static final StreamCodec<ByteBuf, SyncCardsPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()), SyncCardsPacket::luckyCardIds,
            ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()), SyncCardsPacket::permanentCardIds,
            SyncCardsPacket::new);

    @Override
    public Type<SyncCardsPacket> type() {
        return TYPE;
    }
}
