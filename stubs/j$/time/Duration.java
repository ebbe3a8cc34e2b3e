// Stand-in for j$.time.Duration of the desugared JDK runtime; hands on to java.time.Duration, which it holds.
package j$.time;

import j$.time.temporal.ChronoUnit;

public final class Duration implements Comparable<Duration> {
    public static final Duration ZERO = new Duration(java.time.Duration.ZERO);

    final java.time.Duration duration;

    Duration(java.time.Duration duration) {
        this.duration = duration;
    }

    public static Duration ofDays(long days) {
        return new Duration(java.time.Duration.ofDays(days));
    }

    public static Duration ofHours(long hours) {
        return new Duration(java.time.Duration.ofHours(hours));
    }

    public static Duration ofMinutes(long minutes) {
        return new Duration(java.time.Duration.ofMinutes(minutes));
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(java.time.Duration.ofSeconds(seconds));
    }

    public static Duration ofSeconds(long seconds, long nanoAdjustment) {
        return new Duration(java.time.Duration.ofSeconds(seconds, nanoAdjustment));
    }

    public static Duration ofMillis(long millis) {
        return new Duration(java.time.Duration.ofMillis(millis));
    }

    public static Duration ofNanos(long nanos) {
        return new Duration(java.time.Duration.ofNanos(nanos));
    }

    /**
     * Takes only a ChronoUnit here, passed on as the JDK unit of the same name; java.time's
     * Duration.of accepts any TemporalUnit.
     */
    public static Duration of(long amount, ChronoUnit unit) {
        return new Duration(java.time.Duration.of(amount, java.time.temporal.ChronoUnit.valueOf(unit.name())));
    }

    /**
     * Accepts only Instants here, where java.time's Duration.between takes any two Temporal
     * values.
     */
    public static Duration between(Instant startInclusive, Instant endExclusive) {
        return new Duration(java.time.Duration.between(startInclusive.instant, endExclusive.instant));
    }

    public long getSeconds() {
        return duration.getSeconds();
    }

    public int getNano() {
        return duration.getNano();
    }

    public boolean isZero() {
        return duration.isZero();
    }

    public boolean isNegative() {
        return duration.isNegative();
    }

    public Duration abs() {
        return new Duration(duration.abs());
    }

    public Duration negated() {
        return new Duration(duration.negated());
    }

    public Duration plus(Duration other) {
        return new Duration(duration.plus(other.duration));
    }

    public Duration minus(Duration other) {
        return new Duration(duration.minus(other.duration));
    }

    public Duration plusMillis(long millis) {
        return new Duration(duration.plusMillis(millis));
    }

    public Duration minusMillis(long millis) {
        return new Duration(duration.minusMillis(millis));
    }

    public Duration plusSeconds(long seconds) {
        return new Duration(duration.plusSeconds(seconds));
    }

    public long toDays() {
        return duration.toDays();
    }

    public long toMinutes() {
        return duration.toMinutes();
    }

    public long toSeconds() {
        return duration.toSeconds();
    }

    public long toMillis() {
        return duration.toMillis();
    }

    @Override
    public int compareTo(Duration other) {
        return duration.compareTo(other.duration);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Duration && duration.equals(((Duration) obj).duration);
    }

    @Override
    public int hashCode() {
        return duration.hashCode();
    }

    @Override
    public String toString() {
        return duration.toString();
    }
}
