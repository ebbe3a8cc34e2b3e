package unnamed;

import android.os.SystemClock;

import j$.time.Instant;

/**
 * A wall clock read in epoch milliseconds: now() is System.currentTimeMillis(), and
 * currentTimeMillis() and instant() give the same reading; elapsedMillis() is the device's
 * elapsed realtime.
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
}
