package unnamed;

/**
 * Arithmetic on durations held as the raw long of kotlin.time.Duration (what
 * kotlin.time.DurationKt.toDuration returns): the value shifted left by one, its low bit 0 for a
 * value in nanoseconds and 1 for a value in milliseconds (used past about 146 years; the largest
 * millisecond values stand for the infinite durations). Kotlin's own operations on that long have
 * names Java source cannot call, so the overlay animation code (OverlayAnimationHelper and its
 * animation factories and update listeners) calls these, which follow the same rules.
 */
public final class DurationMath {
    /** Read by callers before the first use of these methods; carries no value. */
    public static final int CLINIT = 0;
    /** The zero duration (its raw value is 0). */
    public static final int ZERO = 0;

    private static final long NANOS_IN_MILLIS = 1_000_000L;
    private static final long MAX_NANOS = Long.MAX_VALUE / 2 / NANOS_IN_MILLIS * NANOS_IN_MILLIS - 1;
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    private static final long MAX_NANOS_IN_MILLIS = MAX_NANOS / NANOS_IN_MILLIS;
    private static final long INFINITE = (MAX_MILLIS << 1) + 1;
    private static final long NEG_INFINITE = ((-MAX_MILLIS) << 1) + 1;

    private DurationMath() {
    }

    private static long value(long raw) {
        return raw >> 1;
    }

    private static boolean inMillis(long raw) {
        return (raw & 1) == 1;
    }

    private static boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    private static long ofNanos(long nanos) {
        return nanos << 1;
    }

    private static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }

    private static long clampMillis(long millis) {
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
    }

    private static long ofNanosNormalized(long nanos) {
        if (nanos >= -MAX_NANOS && nanos <= MAX_NANOS) {
            return ofNanos(nanos);
        }
        return ofMillis(nanos / NANOS_IN_MILLIS);
    }

    private static long ofMillisNormalized(long millis) {
        if (millis >= -MAX_NANOS_IN_MILLIS && millis <= MAX_NANOS_IN_MILLIS) {
            return ofNanos(millis * NANOS_IN_MILLIS);
        }
        return ofMillis(clampMillis(millis));
    }

    /** A millisecond value plus a nanosecond value. */
    private static long addMixed(long millis, long nanos) {
        long nanosAsMillis = nanos / NANOS_IN_MILLIS;
        long resultMillis = millis + nanosAsMillis;
        if (resultMillis >= -MAX_NANOS_IN_MILLIS && resultMillis <= MAX_NANOS_IN_MILLIS) {
            long nanoRemainder = nanos - nanosAsMillis * NANOS_IN_MILLIS;
            return ofNanos(resultMillis * NANOS_IN_MILLIS + nanoRemainder);
        }
        return ofMillis(clampMillis(resultMillis));
    }

    /**
     * The sum of two durations. An infinite one wins; infinities of opposite signs have no sum and
     * throw IllegalArgumentException.
     */
    public static long plus(long a, long b) {
        if (isInfinite(a)) {
            if (isInfinite(b) && a != b) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return a;
        }
        if (isInfinite(b)) {
            return b;
        }
        if (inMillis(a) == inMillis(b)) {
            long sum = value(a) + value(b);
            return inMillis(a) ? ofMillisNormalized(sum) : ofNanosNormalized(sum);
        }
        return inMillis(a) ? addMixed(value(a), value(b)) : addMixed(value(b), value(a));
    }

    /** The whole milliseconds of a duration, rounded toward zero; infinite ones give Long.MAX_VALUE or Long.MIN_VALUE. */
    public static long toMillis(long raw) {
        if (isInfinite(raw)) {
            return raw > 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        return inMillis(raw) ? value(raw) : value(raw) / NANOS_IN_MILLIS;
    }

    /** Negative, zero or positive as a is shorter than, equal to or longer than b. */
    public static int compare(long a, long b) {
        long compareBits = a ^ b;
        if (compareBits < 0 || (((int) compareBits) & 1) == 0) {
            return Long.compare(a, b);
        }
        int r = (((int) a) & 1) - (((int) b) & 1);
        return a < 0 ? -r : r;
    }
}
