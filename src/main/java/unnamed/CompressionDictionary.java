package unnamed;

import java.nio.ByteBuffer;

/**
 * A shared compression dictionary as a request attaches it: its hash and its data.
 */
public final class CompressionDictionary {
    public final byte[] hash;
    public final ByteBuffer data;

    public CompressionDictionary(byte[] hash, ByteBuffer data) {
        this.hash = hash;
        this.data = data;
    }
}
