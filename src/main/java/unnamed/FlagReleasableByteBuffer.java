/*
 * Byte array with a valid length whose release clears an in-use flag that is shared with whoever
 * created the buffer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagReleasableByteBuffer implements ReleasableBuffer {
    /**
     * Shared with the creator; release sets it to false and never sets it to true.
     */
    private final AtomicBoolean inUse;
    private final byte[] bytes;
    private final int size;
    private final AtomicBoolean released;

    public FlagReleasableByteBuffer(byte[] bytes, int size, AtomicBoolean inUse) {
        this.bytes = bytes;
        this.size = size;
        this.inUse = inUse;
        this.released = new AtomicBoolean(false);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void release() {
        // compareAndSet lets only the first release call, from any thread, clear inUse; every
        // later call does nothing.
        if (this.released.compareAndSet(false, true)) {
            this.inUse.set(false);
        }
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
