package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * An async callable bound to the span that was current when it was made: call runs the callable
 * with that span as the thread's current span, then puts the previous span back.
 */
public final class TracedAsyncCallable implements AsyncCallable {
    public final TraceSpan span;
    private final AsyncCallable callable;

    public TracedAsyncCallable(TraceSpan span, AsyncCallable callable) {
        this.span = span;
        this.callable = callable;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        TraceState state = TraceRegistry.get();
        TraceSpan previous = TraceRegistry.switchSpan(state, span, 1);
        try {
            return callable.call();
        } finally {
            TraceRegistry.switchSpan(state, previous, 3);
        }
    }
}
