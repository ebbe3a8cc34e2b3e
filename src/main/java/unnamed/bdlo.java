package unnamed;

import com.google.protobuf.Timestamp;

/**
 * Builds protobuf Timestamps from seconds and nanoseconds. Callers pass a quotient and remainder
 * (for example millis / 1000 and millis % 1000 * 1000000), so the nanos may be negative or carry
 * whole seconds; they are folded into the seconds so the stored nanos lie in 0..999999999.
 */
public final class bdlo {
    private static final int NANOS_PER_SECOND = 1000000000;

    private bdlo() {
    }

    public static Timestamp a(long seconds, int nanos) {
        if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
            seconds = Math.addExact(seconds, nanos / NANOS_PER_SECOND);
            nanos %= NANOS_PER_SECOND;
        }
        if (nanos < 0) {
            nanos += NANOS_PER_SECOND;
            seconds = Math.subtractExact(seconds, 1L);
        }
        return Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }
}
