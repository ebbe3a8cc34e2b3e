package unnamed;

/**
 * Runnable that ends a DeferredSpan; posted to run later.
 */
public final class DeferredSpanCloser implements Runnable {
    private final DeferredSpan span;

    public DeferredSpanCloser(DeferredSpan span) {
        this.span = span;
    }

    @Override
    public final void run() {
        span.close();
    }
}
