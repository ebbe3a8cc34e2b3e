/*
 * StartStopTimer that stores SystemClock.elapsedRealtimeNanos() on start; stop acts only after a
 * start and clears the stored value.
 */
package unnamed;

import android.os.SystemClock;

final class SystemStopwatch implements StartStopTimer {
  private long startNanos;

  @Override
  public final void start() {
    startNanos = SystemClock.elapsedRealtimeNanos();
  }

  @Override
  public final void stop() {
    long start = startNanos;
    // Zero means not started, so a stop with no prior start, or a second stop, does nothing.
    if (start != 0) {
      LogCategory logCategory = LogCategory.ABR;
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      startNanos = 0L;
    }
  }
}
