package unnamed;

/**
 * The scope a trace context element installs: the flag it was made with and the span it carries
 * into the scope.
 */
public final class ScopeState {
    public final boolean enabled;
    public TraceSpan span;

    public ScopeState(boolean enabled) {
        this.enabled = enabled;
    }
}
