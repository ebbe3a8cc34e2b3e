package unnamed;

import java.util.Objects;

/** Helpers for comparing the values a TraceInfo holds. */
public final class TraceValues {
    private TraceValues() {
    }

    /** True when both timestamps are null or equal. */
    public static boolean areEqual(TraceTimestamp a, TraceTimestamp b) {
        return Objects.equals(a, b);
    }
}
