package unnamed;

import java.util.Objects;

public final class TraceNames {
    /**
     * A null suffix throws at length(). An empty suffix returns the tag's text and throws if that
     * text is null. Any other suffix is appended to String.valueOf(tag), which uses toString
     * rather than name.
     */
    public static final String getTraceName(TraceEventType traceEventType, String suffix) {
        String baseLabel;
        if (suffix.length() == 0) {
            baseLabel = ((WatchTraceEvent) traceEventType).tag.name;
            baseLabel.getClass();
        } else {
            MeasurementEventName tag = ((WatchTraceEvent) traceEventType).tag;
            Objects.toString(tag);
            String value = String.valueOf(tag);
            baseLabel = value.concat(suffix);
        }
        return baseLabel;
    }
}
