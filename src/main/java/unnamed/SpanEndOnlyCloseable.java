/*
 * On close, only calls endSpan on the tracer; unlike the other span closeables, it neither
 * detaches nor clears anything.
 */
package unnamed;

public final class SpanEndOnlyCloseable implements TraceCloseable {
  public final ActivityTracer span;

  public SpanEndOnlyCloseable(ActivityTracer span) {
    this.span = span;
  }

  @Override
  public final void close() {
    ActivityTracer span = this.span;
    span.endSpan();
  }
}
