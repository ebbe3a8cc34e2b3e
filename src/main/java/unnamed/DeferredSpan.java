package unnamed;

/**
 * A span whose end is put off: close() ends the span it wraps, once.
 */
public final class DeferredSpan implements TraceCloseable {
    private TraceCloseable span;

    public DeferredSpan(TraceCloseable span) {
        this.span = span;
    }

    @Override
    public final void close() {
        TraceCloseable span = this.span;
        if (span != null) {
            this.span = null;
            span.close();
        }
    }
}
