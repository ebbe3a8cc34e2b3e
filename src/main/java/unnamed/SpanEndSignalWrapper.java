/*
 * Forwards attaching and closing to one SpanEndSignal. close() is not final, so subclasses can
 * extend it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class SpanEndSignalWrapper implements FutureAttachable {
    public final SpanEndSignal delegate;

    public SpanEndSignalWrapper(SpanEndSignal spanEndSignal) {
        this.delegate = spanEndSignal;
    }

    @Override
    public final void attachToFuture(ListenableFuture listenableFuture) {
        this.delegate.attachToFuture(listenableFuture);
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
