/*
 * Closes the primary scope first. Then, even if that close throws, it passes the secondary span,
 * which must be a TraceSpan, to TraceRegistry.switchSpan along with the current TraceState.
 */
package unnamed;

public final class TraceScopePair implements TraceCloseable {
    public final TraceScope2 primary;
    public final TraceScope2 secondary;

    public TraceScopePair(TraceScope2 primary, TraceScope2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void close() {
        int marker = TracingRunner.ZERO_VALUE;
        TraceScope2 scope = primary;
        try {
            scope.close();
        } finally {
            scope = secondary;
            if (scope != null) {
                TraceState state = (TraceState) TraceRegistry.current.get();
                ScopeState currentScope = state.scope;
                // Mode 2 is used when the state already has a scope, and mode 4 when it has none.
                if (currentScope != null) {
                    TraceRegistry.switchSpan(state, (TraceSpan) scope, 2);
                } else {
                    TraceRegistry.switchSpan(state, (TraceSpan) scope, 4);
                }
            }
        }
    }
}
