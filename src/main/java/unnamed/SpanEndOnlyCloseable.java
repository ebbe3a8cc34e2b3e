package unnamed;

public final class SpanEndOnlyCloseable implements TraceCloseable {
  public final SpanTracker span;

  public SpanEndOnlyCloseable(SpanTracker span) {
    this.span = span;
  }

  @Override
  public final void close() {
    SpanTracker span = this.span;
    // Only ends the span; it stays attached and pendingClose is kept.
    span.endSpan();
  }
}
