package unnamed;

/**
 * A thread's trace state as it stood before a TraceContextElement installed its own: the current
 * span, the scope and the saved span, put back when the element is left.
 */
public final class ThreadTraceState {
    public final TraceSpan span;
    public final ScopeState scope;
    public final TraceSpan savedSpan;

    public ThreadTraceState(TraceSpan span, ScopeState scope, TraceSpan savedSpan) {
        this.span = span;
        this.scope = scope;
        this.savedSpan = savedSpan;
    }
}
