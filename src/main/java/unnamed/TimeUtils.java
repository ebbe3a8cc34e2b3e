/*
 * Rounds a millisecond count down to whole seconds, so 2500 returns 2000; negative input returns
 * 5000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {
  public static int toMillisOrDefault(int seconds) {
    int newSeconds = (seconds >= 0 ? (int) TimeUnit.MILLISECONDS.toSeconds(seconds) : -1);
    return ((newSeconds < 0) ? 5000 : (int) TimeUnit.MILLISECONDS.convert(newSeconds, TimeUnit.SECONDS));
  }
}
