package unnamed;

import java.util.concurrent.TimeUnit;

/** Common utils for calculating and maintaining back off times. */
public final class BackOffUtil {

  public static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

  /** Adds the time since the back off started to the total and clears the start. */
  public static void accumulateBackOff(SettingsStore2 store, long currentTimeMillis) {
    long durationMillis =
        store.getLongOr("back_off_total_millis", 0);
    long startMillis =
        store.getLongOr("back_off_start_millis", -1);
    // A start of -1 means no back off is running, so repeated calls add nothing. Example: a start
    // of 1000 and a current time of 4000 add 3000 ms.
    if (startMillis >= 0) {
      store.putLong("back_off_start_millis", -1);
      store.putLong("back_off_total_millis", durationMillis + (currentTimeMillis - startMillis));
    }
  }

  /**
   * Takes a raw state number; only 1, 4, 6 and 7 count as active.
   */
  public static boolean isActiveStatus(int transferState) {
    return transferState == 1
        || transferState == 4
        || transferState == 7
        || transferState == 6;
  }
}
