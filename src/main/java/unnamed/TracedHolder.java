/*
 * ActivityScopeBase subtype constructed from a TraceFactory.
 */
package unnamed;

public final class TracedHolder extends ActivityScopeBase {
    public TracedHolder(TraceFactory traceFactory) {
    }
}
