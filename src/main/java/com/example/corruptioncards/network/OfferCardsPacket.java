/*
 * A record payload whose codec below writes and reads the fields in declaration order: the ids
 * first, then the intro flag.
 */
package com.example.corruptioncards.network;

import com.example.corruptioncards.CorruptionCards;

import java.util.List;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Sent by the server to a client: the ids of the cards to choose from, and whether
 * CorruptionIntroScreen comes before CardSelectionScreen.
 */
public record OfferCardsPacket(List<String> cardIds, boolean showIntro) implements CustomPacketPayload {
    /**
     * Names this payload on the wire; CorruptionCards registers the codec and handler under this
     * name.
     */
    public static final Type<OfferCardsPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath(CorruptionCards.MOD_ID, "offer_cards"));
    /**
     * The list codec writes a count and then each id as a length-prefixed UTF-8 string, followed
     * by one byte for the flag.
     */
    public static final StreamCodec<ByteBuf, OfferCardsPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()), OfferCardsPacket::cardIds,
            ByteBufCodecs.BOOL, OfferCardsPacket::showIntro,
            OfferCardsPacket::new);

    @Override
    public Type<OfferCardsPacket> type() {
        return TYPE;
    }
}
