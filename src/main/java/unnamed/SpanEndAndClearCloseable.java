/*
 * On close, ends the tracer's span, detaches it, then clears its currentTrace, in that order.
 */
package unnamed;

public final class SpanEndAndClearCloseable implements TraceCloseable {
  public final ActivityTracer span;

  public SpanEndAndClearCloseable(ActivityTracer span) {
    this.span = span;
  }

  @Override
  public final void close() {
    ActivityTracer span = this.span;
    span.endSpan();
    span.detach();
    span.currentTrace = null;
  }
}
