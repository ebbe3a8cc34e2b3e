package unnamed;

import java.util.concurrent.Callable;

/**
 * A callable bound to the span that was current when it was made: call runs the callable with
 * that span as the thread's current span, then puts the previous span back.
 */
public final class CallableFuture implements Callable {
    public final TraceSpan span;
    private final Callable callable;

    public CallableFuture(TraceSpan span, Callable callable) {
        this.span = span;
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        TraceState state = TraceRegistry.get();
        TraceSpan previous = TraceRegistry.switchSpan(state, span, 1);
        try {
            return callable.call();
        } finally {
            TraceRegistry.switchSpan(state, previous, 3);
        }
    }
}
