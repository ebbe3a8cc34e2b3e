/*
 * Reads the first eight bytes as a big-endian long; input shorter than eight bytes throws
 * BufferUnderflowException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LongByteDecoder implements Decoder {
    @Override
    public Object decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return buffer.getLong();
    }
}
