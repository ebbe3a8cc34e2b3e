package unnamed;

/**
 * Per-thread trace bookkeeping kept in TraceRegistry.current; every field starts null or
 * false.
 */
public final class TraceState {
    boolean ended = false;
    public TraceSpan currentSpan = null;
    public TraceSpan savedSpan = null;
    public ScopeState scope = null;
    final boolean root;

    public TraceState(boolean root) {
        this.root = root;
    }
}
