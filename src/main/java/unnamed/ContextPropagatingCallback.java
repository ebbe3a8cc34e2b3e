package unnamed;

import com.google.common.base.Function;

/**
 * A function bound to the span that was current when it was made: apply runs the function with
 * that span as the thread's current span, then puts the previous span back.
 */
public final class ContextPropagatingCallback implements Function {
    public final TraceSpan span;
    private final Function function;

    public ContextPropagatingCallback(TraceSpan span, Function function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        TraceState state = TraceRegistry.get();
        TraceSpan previous = TraceRegistry.switchSpan(state, span, 1);
        try {
            return function.apply(input);
        } finally {
            TraceRegistry.switchSpan(state, previous, 3);
        }
    }
}
