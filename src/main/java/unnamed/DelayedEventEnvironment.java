/*
 * Contract for the delayed-event runtime: a store, config, a persist directory, a lock and clock
 * conversions.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;

public interface DelayedEventEnvironment {
  /**
   * Set to 10000 ms through a method call, so it is not a compile-time constant.
   */
  long LONG_TIMEOUT = initLongTimeout();

  static long initLongTimeout() {
    return TimeUnit.SECONDS.toMillis(10);
  }

  DelayedEventStore getStore();

  NetDelayedEventConfig getConfig();

  File getPersistDirectory();

  boolean isLockHeld();

  LockHandle acquireLock();

  long getTimeoutMs();

  long toAbsolute(long relative);

  long elapsedSince(long start);

  long toRelative(long absolute);

  long monotonicNanos();

  long monotonicMicros();

  long correctSkew(long skew);
}
