package com.google.android.libraries.youtube.media.interfaces;

/**
 * A time value of {@code ticks / timescale} seconds.
 *
 * <p>With a timescale of zero, the value stands for negative infinity, NaN or positive infinity,
 * depending on whether the ticks are negative, zero or positive.
 */
public final class Time implements Comparable {
    /** Represents the time point zero seconds. */
    public static final Time ZERO = new Time(0, 1);

    /** Represents positive infinity seconds. */
    public static final Time INFINITY = new Time(1, 0);

    /** The number of ticks, numerator. */
    public final long ticks;

    /**
     * The number of ticks in a second, denominator.
     *
     * <p>This may be any value, even 0.
     */
    public final long timescale;

    public Time(long ticks, long timescale) {
        this.ticks = ticks;
        this.timescale = timescale;
    }

    /**
     * Converts the current value to the number of seconds it represents, using {@code double}
     * arithmetic. The timescale is treated as an unsigned value.
     */
    public final double toSeconds() {
        return timescale == 0
                ? ticks < 0 ? Double.NEGATIVE_INFINITY : (ticks > 0 ? Double.POSITIVE_INFINITY : Double.NaN)
                : ticks / (1. * (timescale & 0xffffffffL) + 1. * (timescale >>> 32) * 0x100000000L);
    }

    /**
     * Returns the number of seconds, reducing the fraction first when ticks or timescale lie outside
     * the range of integers that a {@code double} holds exactly.
     */
    final double toSecondsReduced() {
        // 9007199254740991 is 2^53 - 1, the largest integer a double holds exactly. A negative
        // timescale also takes this path because it reads as a value above 2^63.
        if (ticks < -9007199254740991L || ticks > 9007199254740991L || timescale < 0
                || timescale > 9007199254740991L) {
            return TimeJniBridge.reduce(this).toSeconds();
        }
        return toSeconds();
    }

    @Override
    public final int compareTo(Object other) {
        return TimeJniBridge.compare(this, (Time) other);
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof Time) && TimeJniBridge.equals(this, (Time) object);
    }

    @Override
    public final int hashCode() {
        // Hashing the reduced seconds gives 1/2 and 2/4 the same hash, since both are 0.5.
        long bits = Double.doubleToLongBits(toSecondsReduced());
        // Folds the 64 bits into an int the same way Double.hashCode does.
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        double seconds = toSeconds();
        return ticks + " / " + timescale + " = " + seconds + " s";
    }
}
