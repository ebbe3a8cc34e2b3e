package unnamed;

/**
 * Another name of TimeFormatter, the one UnpluggedTimeBar and ScrubbedPreviewController call its
 * static formatTime(long) by.
 */
public interface TimeFormats {
    /** TimeFormatter.formatTime: a time in milliseconds as h:mm:ss, m:ss or 0:ss. */
    static String formatTime(long timeMillis) {
        return TimeFormatter.formatTime(timeMillis);
    }
}
