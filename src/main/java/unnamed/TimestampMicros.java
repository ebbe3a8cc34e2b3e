/*
 * Holds an instant in microseconds, taken either from a TimeSource's nanoseconds (truncated, so
 * 1,999 ns gives 1) or from milliseconds (3 ms gives 3,000).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimestampMicros {
    public final long micros;

    public TimestampMicros(TimeSource traceFactory) {
        this.micros = TimeUnit.MICROSECONDS.convert(traceFactory.elapsedNanos(), TimeUnit.NANOSECONDS);
    }

    public TimestampMicros(long millis) {
        this.micros = TimeUnit.MICROSECONDS.convert(millis, TimeUnit.MILLISECONDS);
    }
}
