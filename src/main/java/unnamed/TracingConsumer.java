/*
 * Wraps a ValueConsumer so every accept runs inside a span. The span's label joins the event's tag
 * name and a fixed name, and no enable check is made.
 */
package unnamed;

public final class TracingConsumer implements ValueConsumer {
    final TraceEventType traceSource;
    final ValueConsumer consumer;
    final MeasurementEventName traceName;

    public TracingConsumer(TraceEventType traceSource, MeasurementEventName traceName, ValueConsumer consumer) {
        this.traceSource = traceSource;
        this.traceName = traceName;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object param) {
        TraceEventType type = this.traceSource;
        WatchTraceEvent impl = (WatchTraceEvent) type;
        MeasurementEventName tag = impl.tag;
        String baseLabel = tag.name;
        MeasurementEventName nameLabel = this.traceName;
        String suffix = nameLabel.name;

        // String.valueOf turns a null name into the text null, so Feed with a null suffix gives
        // Feednull instead of throwing.
        MeasurementEventName fullLabel = new MeasurementEventName(String.valueOf(baseLabel).concat(String.valueOf(suffix)));
        String result = fullLabel.name;

        TraceContext2 ctx = MutableTraceContext.EMPTY;
        int spanType = 46;

        SpanEndSignal signal = TraceHelpers.startSpan(spanType, result, ctx, true);
        // The span is closed whether or not the consumer throws, and a close failure is added as
        // suppressed to the consumer's error.
        try {
            this.consumer.accept(param);
        } catch (Throwable t) {
            try {
                signal.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        signal.close();
    }
}
