/*
 * Pool of recycled byte-array streams: streams enqueue themselves and add their capacity to
 * totalBytes when their reference count reaches zero.
 */
package unnamed;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ReusableByteArrayPool {
    public static final ClassLogger LOGGER = ClassLogger.forClass();

    public final AtomicInteger allocatedCount = new AtomicInteger();
    public final ConcurrentLinkedQueue<ReusableByteArrayOutputStream> freeBuffers = new ConcurrentLinkedQueue<>();
    public final String name;
    public final AtomicLong totalBytes = new AtomicLong();

    public ReusableByteArrayPool() {
        this.name = "main-rbaos";
    }
}
