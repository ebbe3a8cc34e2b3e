package unnamed;

import com.google.common.base.Function;

/**
 * A future's transform function bound to the span that was current when it was made; the input is
 * handed on to the function.
 */
public final class TracedFunction implements Function {
    public final TraceSpan span;
    private final Function function;

    public TracedFunction(TraceSpan span, Function function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return function.apply(input);
    }
}
