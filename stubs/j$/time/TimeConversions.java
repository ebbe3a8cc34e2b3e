// Stand-in for j$.time.TimeConversions of the desugared JDK runtime: turns its time values into the
// java.time ones that android.* APIs take.
package j$.time;

public final class TimeConversions {
    private TimeConversions() {
    }

    public static java.time.Instant convert(Instant instant) {
        return instant == null ? null : instant.instant;
    }

    public static java.time.Duration convert(Duration duration) {
        return duration == null ? null : duration.duration;
    }

    public static java.time.LocalDate convert(LocalDate date) {
        return date == null ? null : date.date;
    }

    public static java.time.LocalTime convert(LocalTime time) {
        return time == null ? null : time.time;
    }
}
