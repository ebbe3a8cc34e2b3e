/*
 * Byte array with a valid length that is handed back to a ByteArrayPool when released.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReleasableByteBuffer implements ReleasableBuffer {
    private final ByteArrayPool releaser;
    private final byte[] bytes;
    private final int size;
    /**
     * Starts false; it guards against releasing the array twice.
     */
    private final AtomicBoolean released;

    public ReleasableByteBuffer(byte[] bytes, int size, ByteArrayPool releaser) {
        this.bytes = bytes;
        this.size = size;
        this.releaser = releaser;
        this.released = new AtomicBoolean(false);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void release() {
        // Only the first release recycles the array; the compareAndSet keeps a repeated or
        // concurrent call from giving the same array to the pool twice.
        if (this.released.compareAndSet(false, true)) {
            this.releaser.recycle(this.bytes);
        }
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
