// Stand-in for NeoForge's PayloadRegistrar: how each payload type is delivered, by direction.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_SERVER = new HashMap<>();
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_CLIENT = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_SERVER.put(type, delivery(codec, handler));
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_CLIENT.put(type, delivery(codec, handler));
        return this;
    }

    // Runs the payload through its codec, as a connection would; no handler asks for a context.
    private static <T extends CustomPacketPayload> Consumer<CustomPacketPayload> delivery(StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) {
        return payload -> {
            ByteBuf buffer = Unpooled.buffer();
            codec.encode(buffer, (T) payload);
            // The handler gets a null context, where NeoForge always hands it one.
            handler.handle(codec.decode(buffer), null);
        };
    }
}
