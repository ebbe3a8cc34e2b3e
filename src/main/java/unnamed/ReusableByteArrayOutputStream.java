/*
 * ByteArrayOutputStream whose internal array is shared by reference count and recycled through a
 * ReusableByteArrayPool. The count starts at 1 for the creator, each PooledByteBuffer adds one,
 * and release removes one; at zero the stream is added to the pool's free queue and its capacity
 * to the pool's byte total. The pool is held weakly, so streams do not keep it alive, and a stream
 * finalized with references still counted is logged and returned to the pool as well.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReusableByteArrayOutputStream extends ByteArrayOutputStream {
    private static final ClassLogger LOGGER = ClassLogger.forClass();

    private final WeakReference<ReusableByteArrayPool> poolRef;
    public final AtomicInteger referenceCount = new AtomicInteger(1);

    public ReusableByteArrayOutputStream(ReusableByteArrayPool reusableByteArrayPool) {
        this.poolRef = new WeakReference<>(reusableByteArrayPool);
    }

    public final void release() {
        int decrementAndGet = this.referenceCount.decrementAndGet();
        // Releasing more often than references were taken throws, e.g. a count of 1 released twice
        // reaches -1 on the second call.
        if (decrementAndGet < 0) {
            throw new IllegalStateException("referenceCount must be >= 0");
        } else if (decrementAndGet == 0) {
            ReusableByteArrayPool reusableByteArrayPool = (ReusableByteArrayPool) this.poolRef.get();
            // If the pool has already been garbage-collected, the stream is simply not pooled.
            if (reusableByteArrayPool != null) {
                reusableByteArrayPool.freeBuffers.add(this);
                reusableByteArrayPool.totalBytes.addAndGet(capacity());
                hashCode();
                reusableByteArrayPool.freeBuffers.size();
                reusableByteArrayPool.totalBytes.get();
            }
        }
    }

    public final byte[] getBuffer() {
        // Refuses to hand out the array once the count is 0, since the stream may already be
        // queued for reuse.
        if (this.referenceCount.get() == 0) {
            throw new IllegalStateException("reference count is 0");
        }
        return this.buf;
    }

    /**
     * The count is not reset here, so only the log entry records that some holder never released
     * the stream.
     */
    @Override
    protected final void finalize() {
        if (this.referenceCount.get() != 0) {
            ((basz) ((basz) LOGGER.e()).j("com/google/android/apps/youtube/unplugged/fastzap/internal/rbaos/ReusableByteArrayOutputStream", "finalize", 73, "ReusableByteArrayOutputStream.java")).r("reference count != 0 at finalize(): @%x", hashCode());
            ReusableByteArrayPool reusableByteArrayPool = (ReusableByteArrayPool) this.poolRef.get();
            if (reusableByteArrayPool != null) {
                reusableByteArrayPool.freeBuffers.add(this);
                reusableByteArrayPool.totalBytes.addAndGet(capacity());
                hashCode();
                reusableByteArrayPool.freeBuffers.size();
                reusableByteArrayPool.totalBytes.get();
            }
        }
    }

    /**
     * Length of the internal array, or 0 before one exists; this is the amount added to the pool's
     * byte total.
     */
    public final int capacity() {
        return this.buf == null ? 0 : this.buf.length;
    }
}
