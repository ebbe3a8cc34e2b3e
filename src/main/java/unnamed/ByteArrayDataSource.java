/*
 * Wraps a byte array in one ByteBuffer whose position is shared by every reader of this source.
 */
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class ByteArrayDataSource
        implements Closeable {

    public final ByteBuffer buffer;

    public ByteArrayDataSource(byte[] buffer) {
        this.buffer = ByteBuffer.wrap(buffer);
    }

    public final int read(ByteBuffer byteBuffer) {
        int remaining;
        // Returns -1 only when the source is exhausted and the target still has room. Otherwise it
        // copies min(target, source) bytes; for example, 10 wanted with 4 left copies 4 and
        // returns 4.
        if (buffer.remaining() == 0 && byteBuffer.remaining() != 0) {
            remaining = -1;
        } else {
            remaining = Math.min(byteBuffer.remaining(), buffer.remaining());
            byte[] b = new byte[remaining];
            buffer.get(b);
            byteBuffer.put(b);
        }
        return remaining;
    }

    @Override
    public final void close() {
    }
}
