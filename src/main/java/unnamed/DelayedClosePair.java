package unnamed;

public final class DelayedClosePair implements TraceCloseable {
    public final TraceCloseable first;
    public final TraceCloseable second;

    public DelayedClosePair(TraceCloseable first, TraceCloseable delayed) {
        this.first = first;
        this.second = delayed;
    }

    @Override
    public final void close() {
        // The first closes at once. The second must be a DeferredSpan and is posted to the
        // main thread to close 10 seconds later.
        first.close();
        DeferredSpanCloser runnable = new DeferredSpanCloser((DeferredSpan) second);
        MainThread.handler().postDelayed(runnable, 10000L);
    }
}
