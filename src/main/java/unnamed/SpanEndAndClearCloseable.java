package unnamed;

public final class SpanEndAndClearCloseable implements TraceCloseable {
  public final SpanTracker span;

  public SpanEndAndClearCloseable(SpanTracker span) {
    this.span = span;
  }

  @Override
  public final void close() {
    SpanTracker span = this.span;
    span.endSpan();
    span.detach();
    // Cleared only after the span has ended and detached.
    span.pendingClose = null;
  }
}
