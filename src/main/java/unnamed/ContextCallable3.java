package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * An async function bound to the span that was current when it was made: apply runs the function
 * with that span as the thread's current span, then puts the previous span back.
 */
public final class ContextCallable3 implements AsyncFunction {
    public final TraceSpan span;
    private final AsyncFunction function;

    public ContextCallable3(TraceSpan span, AsyncFunction function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        TraceState state = TraceRegistry.get();
        TraceSpan previous = TraceRegistry.switchSpan(state, span, 1);
        try {
            return function.apply(input);
        } finally {
            TraceRegistry.switchSpan(state, previous, 3);
        }
    }
}
