package unnamed;

public final class TimeFormatter {
    public static String formatTime(long time) {
        // One hour or more uses format 5, one minute or more uses 4, otherwise 3. For example,
        // 90000 ms gives format 4 and 90 seconds, with the milliseconds dropped.
        int format = time >= 3600000 ? 5 : (time >= 60000 ? 4 : 3);
        long seconds = time / 1000;
        return TimeStrings.formatSeconds(seconds, format);
    }

    /** Formats a time given in whole seconds, the same way formatTime formats milliseconds. */
    public static String formatSeconds(int seconds) {
        return formatTime(seconds * 1000L);
    }
}
