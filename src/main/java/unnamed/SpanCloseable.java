/*
 * On close, closes the inner closeable, resets the ActivityTracer's currentTrace and resumed flag,
 * and switches the current TraceState to the tracer's resumedTrace. The mode passed is 2 when the
 * state has a scope and 4 when it does not.
 */
package unnamed;

public final class SpanCloseable implements TraceCloseable {
  public final TraceCloseable inner;
  public final ActivityTracer span;

  public SpanCloseable(TraceCloseable inner, ActivityTracer span) {
    this.inner = inner;
    this.span = span;
  }

  @Override
  public final void close() {
    inner.close();
    ActivityTracer span = this.span;
    span.currentTrace = null;
    span.resumed = false;
    TraceSpan ending = span.resumedTrace;
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceState state = traceState;
    if (traceState.scope != null) {
      TraceRegistry.switchSpan(state, ending, 2);
    } else {
      TraceRegistry.switchSpan(state, ending, 4);
    }
    // resumedTrace is cleared only after switchSpan has used it.
    span.resumedTrace = null;
  }
}
