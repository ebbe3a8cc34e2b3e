/*
 * Opens and ends trace spans for a TraceEventType through TraceHelpers.startSpan, using the tag's
 * name as the label and an empty context. Calls that are not traced get the shared NO_OP.
 */
package unnamed;

public final class TraceSections {
    public static FutureAttachable startSection(TraceEventType traceEventType) {
        if (!traceEventType.isEnabled()) {
            return TraceSectionDefaults.NO_OP;
        }

        MeasurementEventName tag = traceEventType.getTag();
        String label = tag.name;
        TraceContext2 ctx = MutableTraceContext.EMPTY;
        int spanType = 43;
        return TraceHelpers.startSpan(spanType, label, ctx, true);
    }

    public static FutureAttachable startNamedSection(TraceEventType traceEventType, MeasurementEventName traceLabel) {
        int defaultValue = StartupConstants.VALUE;
        FlagBuffer flags = TraceFlagsHolder.flags;
        // Named sections ignore isEnabled. They are traced only when the global flags exist and
        // bit bitIndex of the stored mask is set. Example: bitIndex 3 gives mask 8, so a stored 10
        // enables it; Java takes the shift count mod 64.
        if (flags != null) {
            long value = flags.getLong(0x40405340);
            WatchTraceEvent impl = (WatchTraceEvent) traceEventType;
            long mask = 1L << impl.bitIndex;
            boolean enabled = (value & mask) != 0;

            if (enabled) {
                MeasurementEventName tag = impl.tag;
                String prefix = tag.name;
                String label = traceLabel.name;
                // The label is the tag name followed directly by the given name with no separator,
                // so Load and Home give LoadHome.
                StringBuilder sb = new StringBuilder();
                sb.append(prefix).append(label);
                String fullLabel = sb.toString();
                MeasurementEventName fullTag = new MeasurementEventName(fullLabel);
                String finalLabel = fullTag.name;
                TraceContext2 ctx = MutableTraceContext.EMPTY;
                int spanType = 44;
                return TraceHelpers.startSpan(spanType, finalLabel, ctx, true);
            }
        }

        return TraceSectionDefaults.NO_OP;
    }

    public static void endSection(TraceEventType traceEventType) {
        if (traceEventType.isEnabled()) {
            WatchTraceEvent impl = (WatchTraceEvent) traceEventType;
            MeasurementEventName tag = impl.tag;
            String label = tag.name;
            TraceContext2 ctx = MutableTraceContext.EMPTY;
            int spanType = 42;
            // Opens a span, sets status 4 on it and closes it at once. If setStatus throws, the
            // span is still closed, any close failure is added as suppressed, and the first error
            // is rethrown.
            SpanEndSignal signal = TraceHelpers.startSpan(spanType, label, ctx, true);
            try {
                int status = 4;
                signal.span.setStatus(status);
            } catch (Throwable t0) {
                try {
                    signal.close();
                } catch (Throwable t1) {
                    t0.addSuppressed(t1);
                }
                throw t0;
            }
            signal.close();
        }
    }
}
