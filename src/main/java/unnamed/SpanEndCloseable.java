package unnamed;

public final class SpanEndCloseable implements TraceCloseable {
  public final SpanTracker span;

  public SpanEndCloseable(SpanTracker span) {
    this.span = span;
  }

  @Override
  public final void close() {
    SpanTracker span = this.span;
    // Ends the span before detaching; pendingClose is left untouched.
    span.endSpan();
    span.detach();
  }
}
