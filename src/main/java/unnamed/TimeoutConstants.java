/*
 * Fixed timeout of 15 seconds expressed in milliseconds, which is 15000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutConstants {
  public static final long TIMEOUT_MILLIS =
      TimeUnit.SECONDS.toMillis(15L);
}
