package unnamed;

import java.util.Locale;

/**
 * Clock-style time strings. The format is the number of digits shown: 5 gives h:mm:ss, 4 gives
 * mm:ss and 3 (or less) gives m:ss; larger values than the format allows are shown in full.
 */
public final class TimeStrings {
    private TimeStrings() {
    }

    public static String formatSeconds(long seconds, int format) {
        long hours = seconds / 3600;
        long minutes = (seconds / 60) % 60;
        long secs = seconds % 60;
        if (format >= 5 || hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        if (format == 4) {
            return String.format(Locale.US, "%02d:%02d", minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
