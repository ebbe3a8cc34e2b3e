package unnamed;

import android.os.SystemClock;

import j$.time.Duration;
import j$.time.Instant;

/**
 * The app's clock. Wall time comes from now() (the system clock unless an implementation says
 * otherwise) and the millisecond readings follow it; the elapsed readings are the device's
 * elapsed realtime, and the nano readings are System.nanoTime(). Callers name the reading they
 * need under several names.
 */
public interface TimeSource {
    default Instant now() {
        return Instant.ofEpochMilli(System.currentTimeMillis());
    }

    default Instant instant() {
        return now();
    }

    default Instant currentInstant() {
        return now();
    }

    default long nowMillis() {
        return now().toEpochMilli();
    }

    default long currentTimeMillis() {
        return now().toEpochMilli();
    }

    default long millis() {
        return now().toEpochMilli();
    }

    default long getTime() {
        return now().toEpochMilli();
    }

    default long currentTime() {
        return now().toEpochMilli();
    }

    default long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    default long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    default long getElapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    default long getRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    default Duration getDuration() {
        return Duration.ofNanos(SystemClock.elapsedRealtimeNanos());
    }

    default long elapsedNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    default long nanoTime() {
        return System.nanoTime();
    }

    default long nowNanos() {
        return System.nanoTime();
    }

    default long getNanoTime() {
        return System.nanoTime();
    }
}
