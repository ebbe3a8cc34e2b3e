/*
 * Pairs a claimed slot array with that slot's in-use flag; setting the flag back to false frees
 * the slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledBuffer {
    public final byte[] buffer;
    public final AtomicBoolean inUse;

    public PooledBuffer(byte[] buffer, AtomicBoolean inUse) {
        this.buffer = buffer;
        this.inUse = inUse;
    }
}
