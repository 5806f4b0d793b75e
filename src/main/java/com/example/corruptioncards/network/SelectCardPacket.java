/*
 * A one-field payload from client to server. Only the id crosses the wire, and the server finds
 * the card and its type in its own registry.
 */
package com.example.corruptioncards.network;

import com.example.corruptioncards.CorruptionCards;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Sent by CardSelectionScreen to the server: the id of the card the player chose.
 */
public record SelectCardPacket(String cardId) implements CustomPacketPayload {
    public static final Type<SelectCardPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath(CorruptionCards.MOD_ID, "select_card"));
    /**
     * Writes the id as one length-prefixed UTF-8 string and reads it back into a new record.
     */
    public static final StreamCodec<ByteBuf, SelectCardPacket> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.STRING_UTF8, SelectCardPacket::cardId, SelectCardPacket::new);

    @Override
    public Type<SelectCardPacket> type() {
        return TYPE;
    }
}
