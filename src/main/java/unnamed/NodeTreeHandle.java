package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One holder's hold on a shared NodeTreeRef (ElementsAdapter gives a bound item one and its
 * ViewTreeHost another on the same ref). ref, target and processorReference are the same
 * reference under the names its readers use; it is empty for a handle made without a ref and
 * after close.
 */
public final class NodeTreeHandle implements AutoCloseable {
    public final AtomicReference ref;
    public final AtomicReference target;
    public final AtomicReference processorReference;

    public NodeTreeHandle() {
        this(null);
    }

    public NodeTreeHandle(NodeTreeRef nodeTreeRef) {
        this.ref = new AtomicReference(nodeTreeRef);
        this.target = this.ref;
        this.processorReference = this.ref;
        if (nodeTreeRef != null) {
            nodeTreeRef.retain();
        }
    }

    /** The shared processor, or null when the handle is empty. */
    public final AutoCloseable get() {
        NodeTreeRef nodeTreeRef = (NodeTreeRef) ref.get();
        return nodeTreeRef == null ? null : nodeTreeRef.processor;
    }

    /** get() under the name ViewTreeHost uses. */
    public final AutoCloseable processor() {
        return get();
    }

    /** get() under the name DetachedProcessorCleanup uses. */
    public final AutoCloseable getProcessor() {
        return get();
    }

    /** get() under the name the attach and impression code uses; it takes no extra hold. */
    public final AutoCloseable acquire() {
        return get();
    }

    /** Drops this handle's hold once; later calls do nothing. */
    @Override
    public final void close() throws Exception {
        NodeTreeRef nodeTreeRef = (NodeTreeRef) ref.getAndSet(null);
        if (nodeTreeRef != null) {
            nodeTreeRef.release();
        }
    }
}
