// Stand-in for j$.time.Clock of the desugared JDK runtime; hands on to java.time.Clock, which it holds.
package j$.time;

public final class Clock {
    private final java.time.Clock clock;

    private Clock(java.time.Clock clock) {
        this.clock = clock;
    }

    public static Clock systemUTC() {
        return new Clock(java.time.Clock.systemUTC());
    }

    public Instant instant() {
        return new Instant(clock.instant());
    }
}
