/*
 * Keeps a request body as a byte array plus a count of valid bytes, which may be smaller than the
 * array. Streams and buffers cover only the first length bytes, and the buffer view is built once
 * and then reused.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayBody extends RequestBody {
    public final byte[] data;
    public final int length;
    /**
     * Built on the first asByteBuffer call and null until then.
     */
    private ByteBuffer cachedBuffer;

    public ByteArrayBody(byte[] data, int length, String str) {
        super(length, str);
        this.data = data;
        this.length = length;
        this.cachedBuffer = null;
    }

    @Override // unnamed.RequestBody
    public final InputStream openStream() {
        return new ReadableByteArrayStream(this.data, this.length);
    }

    @Override // unnamed.RequestBody
    public final ByteBuffer asByteBuffer() {
        ByteBuffer wrap;
        ByteBuffer byteBuffer = this.cachedBuffer;
        if (byteBuffer != null) {
            wrap = byteBuffer;
        } else {
            wrap = ByteBuffer.wrap(this.data, 0, this.length);
            this.cachedBuffer = wrap;
        }
        // Each caller gets a duplicate with its own position and limit, so reading it never moves
        // the cached buffer.
        return wrap.duplicate();
    }

    @Override // unnamed.RequestBody
    public final void close() {
    }

    @Override // unnamed.RequestBody
    public final byte[] getBytes2() {
        byte[] bytes = this.data;
        // The backing array is returned only when its size equals length; a 10-byte array with
        // length 6 gives null.
        if (this.length == bytes.length) {
            return bytes;
        }
        return null;
    }
}
