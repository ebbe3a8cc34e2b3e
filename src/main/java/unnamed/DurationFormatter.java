/*
 * Formats a seconds count as localized plural text for minutes, for seconds, or for both joined by
 * a space.
 */
package unnamed;

public final class DurationFormatter {

  public static String format(StringResolver stringResolver, int seconds) {
    // For 125, minutes is 2 and remainingSeconds is 5, taking the combined branch; 0 takes the
    // seconds-only branch.
    int minutes = seconds / 60;
    int remainingSeconds = seconds - (minutes * 60);

    if (minutes == 0) {
      return stringResolver.getStringWithCount(R.plurals.duration_seconds, remainingSeconds, remainingSeconds);
    } else if (remainingSeconds == 0) {
      return stringResolver.getStringWithCount(R.plurals.duration_minutes, minutes, minutes);
    } else {
      return stringResolver.getStringWithCount(R.plurals.duration_minutes, minutes, minutes) 
          + " " + stringResolver.getStringWithCount(R.plurals.duration_seconds, remainingSeconds, remainingSeconds);
    }
  }
}
