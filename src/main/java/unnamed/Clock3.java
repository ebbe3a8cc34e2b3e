package unnamed;

import android.os.SystemClock;

import j$.time.Instant;

import java.util.concurrent.TimeUnit;

/**
 * A wall clock read in epoch milliseconds: now() is System.currentTimeMillis(), and
 * currentTimeMillis() and instant() give the same reading; elapsedMillis() is the device's
 * elapsed realtime. getNanos() is the wall clock in nanoseconds and getOffsetMicros() the elapsed realtime
 * in nanoseconds, which ActionLogger divides by 1000 to get microseconds.
 */
public interface Clock3 {
    default long now() {
        return System.currentTimeMillis();
    }

    default long currentTimeMillis() {
        return now();
    }

    default Instant instant() {
        return Instant.ofEpochMilli(now());
    }

    default long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    default long getNanos() {
        return TimeUnit.MILLISECONDS.toNanos(now());
    }

    default long getOffsetMicros() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
