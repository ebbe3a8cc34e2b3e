/*
 * A scope that closes first, then closes second if it is present, and then switches the trace
 * state to the stored span. The switch mode depends on whether that state holds a scope.
 */
package unnamed;

public final class CompositeScope implements TraceCloseable {
  public final TraceCloseable first;
  public final TraceCloseable second;
  public final TraceSpan traceSpan;

  public CompositeScope(
      TraceCloseable first, TraceCloseable second, TraceSpan traceSpan) {
    this.first = first;
    this.second = second;
    this.traceSpan = traceSpan;
  }

  /** Closes both scopes, then records the end of the trace. */
  @Override
  public void close() {
    // first must not be null; only second is checked.
    first.close();
    TraceCloseable second = this.second;
    if (second != null) {
      second.close();
    }
    TraceSpan span = traceSpan;
    // The state is read from TraceRegistry.current when close is called; it is not captured at
    // construction.
    TraceState registry = TraceRegistry.current.get();
    boolean hasTraceStateCall = (registry.scope != null);
    if (hasTraceStateCall) {
      TraceRegistry.switchSpan(registry, span, 2);
    } else {
      TraceRegistry.switchSpan(registry, span, 4);
    }
  }

}
