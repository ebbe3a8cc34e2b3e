package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Clock reading conversions.
 */
public final class ClockUtil {
  private ClockUtil() {
  }

  /** Converts a reading in nanoseconds to microseconds. */
  public static long convert(final long nanos) {
    return TimeUnit.NANOSECONDS.toMicros(nanos);
  }
}
