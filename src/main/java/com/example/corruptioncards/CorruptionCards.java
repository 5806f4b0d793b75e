/*
 * Sets the mod up at load time: the mod bus gets the payload registration, and the game bus gets
 * WorldCardState's handlers for server start, player login and each server tick. Only on a client
 * does it also add CorruptionCardsClient's key registration and tick handler, whose code uses
 * client classes such as Minecraft and KeyMapping.
 */
package com.example.corruptioncards;

import com.example.corruptioncards.card.WorldCardState;
import com.example.corruptioncards.network.OfferCardsPacket;
import com.example.corruptioncards.network.SelectCardPacket;
import com.example.corruptioncards.network.SyncCardsPacket;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The mod's start: registers the payloads, the server's card state and, on a client, the C key.
 */
@Mod(CorruptionCards.MOD_ID)
public class CorruptionCards {
    public static final String MOD_ID = "corruptioncards";

    public CorruptionCards(IEventBus modEventBus, Dist dist) {
        modEventBus.addListener(this::registerPayloads);
        NeoForge.EVENT_BUS.addListener(WorldCardState::onServerStarting);
        NeoForge.EVENT_BUS.addListener(WorldCardState::onPlayerLoggedIn);
        NeoForge.EVENT_BUS.addListener(WorldCardState::onServerTick);
        if (dist == Dist.CLIENT) {
            modEventBus.addListener(CorruptionCardsClient::registerKeyMappings);
            NeoForge.EVENT_BUS.addListener(CorruptionCardsClient::onClientTick);
        }
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Registers three payloads under network version "1": card choices go to the server, and
        // offers and syncs go to the client. Each payload is handed to the method named beside it
        // when it arrives.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(SelectCardPacket.TYPE, SelectCardPacket.STREAM_CODEC, WorldCardState::onSelectCard);
        registrar.playToClient(OfferCardsPacket.TYPE, OfferCardsPacket.STREAM_CODEC, CorruptionCardsClient::onOffer);
        registrar.playToClient(SyncCardsPacket.TYPE, SyncCardsPacket.STREAM_CODEC, CorruptionCardsClient::onSync);
    }
}
