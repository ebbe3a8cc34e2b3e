/*
 * On close, ends the tracer's span and then detaches it; currentTrace is left as it is.
 */
package unnamed;

public final class SpanEndCloseable implements TraceCloseable {
  public final ActivityTracer span;

  public SpanEndCloseable(ActivityTracer span) {
    this.span = span;
  }

  @Override
  public final void close() {
    ActivityTracer span = this.span;
    span.endSpan();
    span.detach();
  }
}
