/*
 * Ends a span when it is closed or, if attached to a future, when that future completes.
 * attachToFuture() must come before close(). After that, close() only releases the span and run(),
 * registered as the future's listener, ends it. The closed and attached flags turn a second end
 * into an IllegalStateException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SpanEndSignal implements Runnable, FutureAttachable {
    private boolean attached;
    private TraceSpan closeableSpan;
    private boolean closed;
    private final boolean mainThread;
    public TraceSpan span;
    private boolean recordSpan = false;

    public SpanEndSignal(TraceSpan traceSpan, boolean recordSpan) {
        this.span = traceSpan;
        this.closeableSpan = traceSpan;
        this.mainThread = MainThread.isMainThread(Thread.currentThread());
        this.recordSpan = recordSpan;
    }

    private final void endSpan() {
        this.closed = true;
        // The span is marked main-thread only when it was created and ended on the main thread
        // without going through a future.
        this.span.setMainThread(this.mainThread && !this.attached && MainThread.isMainThread(Thread.currentThread()));
        this.span = null;
    }

    @Override
    public final void attachToFuture(ListenableFuture listenableFuture) {
        if (this.closed) {
            throw new IllegalStateException("Span was already closed. Did you attach it to a future after closing the SpanEndSignal (e.g. outside the try-with-resources block)?");
        } else if (!this.attached) {
            this.attached = true;
            this.span.setStatus(3);
            // This signal is registered as the listener, so run() ends the span once the future
            // completes.
            listenableFuture.addListener(this, DirectExecutor.INSTANCE);
        } else {
            throw new IllegalStateException("Signal is already attached to future");
        }
    }

    @Override
    public final void close() {
        // closeableSpan is nulled, so a second close() closes nothing. If the signal is unattached
        // and already closed, that second call throws.
        try (TraceSpan traceSpan = this.closeableSpan) {
            this.closeableSpan = null;
            if (!this.attached) {
                if (!this.closed) {
                    endSpan();
                } else {
                    throw new IllegalStateException("Span was already closed!");
                }
            }
        }
        // When recordSpan is set, the thread's current span is switched back to NoopTrace. The
        // mode passed depends on whether a scope is open.
        if (this.recordSpan) {
            NoopTrace noopTrace2 = NoopTrace.INSTANCE;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            if (traceState.scope != null) {
                TraceRegistry.switchSpan(traceState, noopTrace2, 2);
            } else {
                TraceRegistry.switchSpan(traceState, noopTrace2, 4);
            }
        }
    }

    @Override
    public final void run() {
        // A run() on a closed or never-attached signal is an error. It is reported by posting a
        // throwing task to the main thread, not by failing on the completing thread.
        if (this.closed || !this.attached) {
            ThrowingSpanSignal throwingSpanSignal = new ThrowingSpanSignal();
            MainThread.getHandler().post(throwingSpanSignal);
            return;
        }
        endSpan();
    }
}
