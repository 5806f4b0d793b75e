// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    /**
     * Writes the UTF-8 byte count as a fixed four-byte int with no length cap, unlike Minecraft's
     * VarInt prefix and limit.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of(
            (buffer, text) -> buffer.writeInt(ByteBufUtil.utf8Bytes(text)).writeCharSequence(text, StandardCharsets.UTF_8),
            buffer -> buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString());

    static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return codec -> StreamCodec.of((buffer, values) -> {
            buffer.writeInt(values.size());
            values.forEach(value -> codec.encode(buffer, value));
        }, buffer -> {
            List<V> values = new ArrayList<>();
            for (int left = buffer.readInt(); left > 0; left--) {
                values.add(codec.decode(buffer));
            }
            return values;
        });
    }
}
