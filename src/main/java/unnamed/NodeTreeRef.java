package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A node tree processor shared by several NodeTreeHandles. Each handle made on it holds it once;
 * the processor is closed when the last handle lets go.
 */
public final class NodeTreeRef {
    public final AutoCloseable processor;
    public final AtomicInteger holds = new AtomicInteger();

    public NodeTreeRef(AutoCloseable processor) {
        this.processor = processor;
    }

    /** Taken by each handle made on this ref. */
    public final void retain() {
        holds.incrementAndGet();
    }

    /** Given back by a handle on close; the last one closes the processor. */
    public final void release() throws Exception {
        if (holds.decrementAndGet() == 0) {
            processor.close();
        }
    }
}
