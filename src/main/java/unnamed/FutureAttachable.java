package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A trace section that can be closed, or handed a future so that it ends when the future completes.
 */
public interface FutureAttachable extends TraceCloseable {
    void attachToFuture(ListenableFuture future);

    @Override
    void close();
}
