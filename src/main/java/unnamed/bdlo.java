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

    /**
     * Checks that the timestamp lies in 0001-01-01T00:00:00Z..9999-12-31T23:59:59.999999999Z with
     * nanos in 0..999999999, and returns it; otherwise throws IllegalArgumentException.
     */
    public static Timestamp b(Timestamp timestamp) {
        long seconds = timestamp.getSeconds();
        int nanos = timestamp.getNanos();
        if (seconds < -62135596800L || seconds > 253402300799L || nanos < 0 || nanos >= NANOS_PER_SECOND) {
            throw new IllegalArgumentException(
                "Timestamp is not valid. Seconds (" + seconds + ") must be in range [-62,135,596,800, +253,402,300,799]. "
                    + "Nanos (" + nanos + ") must be in range [0, +999,999,999].");
        }
        return timestamp;
    }
}
