/*
 * Gathers shared duration and text constants. The static block derives each millisecond value from
 * a Duration or TimeUnit, for example fourHoursMillis is 14,400,000, oneMinuteMillis 60,000 and
 * fiveSecondsMillis 5,000.
 */
package unnamed;

import j$.time.Duration;

import java.util.concurrent.TimeUnit;

public final class Timeouts2 {

    public static final CharSequence doubleNewline = "\n\n";

    /**
     * The most negative seconds count a Duration can hold; calling toMillis on it overflows and
     * throws ArithmeticException.
     */
    public static final Duration minimumDuration = Duration.ofSeconds(Long.MIN_VALUE);

    public static final CharSequence emptyText = "";
    public static final Duration fourHours;
    @Deprecated
    public static final long fourHoursMillis;
    public static final long oneMinuteMillis;

    public static final long fifteenSecondsMillis;
    public static final long negativeFifteenSecondsMillis;
    public static final long fourSecondsMillis;
    public static final long tenSecondsMillis;
    public static final long twoSecondsMillis;
    public static final long threeSecondsMillis;
    public static final long defaultTimeoutMillis;
    public static final Duration fiveSeconds;
    @Deprecated
    public static final long fiveSecondsMillis;

    static {
        fourHours = Duration.ofHours(4L);
        fourHoursMillis = fourHours.toMillis();
        oneMinuteMillis = TimeUnit.MINUTES.toMillis(1L);
        tenSecondsMillis = TimeUnit.SECONDS.toMillis(10L);
        fiveSeconds = Duration.ofSeconds(5L);
        fiveSecondsMillis = fiveSeconds.toMillis();
        fourSecondsMillis = TimeUnit.SECONDS.toMillis(4L);
        fifteenSecondsMillis = TimeUnit.SECONDS.toMillis(15L);
        // Copies fifteenSecondsMillis (15,000), so it has to be assigned after that field.
        defaultTimeoutMillis = fifteenSecondsMillis;
        // Comes to -15,000.
        negativeFifteenSecondsMillis = -fifteenSecondsMillis;
        twoSecondsMillis = TimeUnit.SECONDS.toMillis(2L);
        threeSecondsMillis = TimeUnit.SECONDS.toMillis(3L);
    }

}
