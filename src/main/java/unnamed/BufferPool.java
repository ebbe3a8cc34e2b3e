/*
 * Fixed set of reusable read buffers, each paired with an atomic in-use flag at the same index;
 * claimers scan round-robin from nextIndex and claim a slot by flipping its flag. Preallocated
 * slots start at 32768 bytes, others empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BufferPool {
    public final int count;
    public final byte[][] buffers;
    public final AtomicBoolean[] inUseFlags;
    public final AtomicInteger nextIndex;
    private final boolean preallocated;

    public BufferPool(int poolSize, boolean preallocated) {
        this.count = poolSize;
        this.preallocated = preallocated;
        this.buffers = new byte[poolSize][];
        for (int i = 0; i < poolSize; i++) {
            this.buffers[i] = this.preallocated ? new byte[32768] : new byte[0];
        }
        this.inUseFlags = new AtomicBoolean[count];
        for (int i = 0; i < count; i++) {
            this.inUseFlags[i] = new AtomicBoolean(false);
        }
        this.nextIndex = new AtomicInteger(0);
    }
}
