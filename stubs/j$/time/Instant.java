// Stand-in for j$.time.Instant of the desugared JDK runtime; hands on to java.time.Instant, which it holds.
package j$.time;

import j$.time.temporal.ChronoUnit;

public final class Instant implements Comparable<Instant> {
    public static final Instant EPOCH = new Instant(java.time.Instant.EPOCH);

    final java.time.Instant instant;

    Instant(java.time.Instant instant) {
        this.instant = instant;
    }

    public static Instant now() {
        return new Instant(java.time.Instant.now());
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
    }

    public static Instant ofEpochSecond(long epochSecond) {
        return new Instant(java.time.Instant.ofEpochSecond(epochSecond));
    }

    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        return new Instant(java.time.Instant.ofEpochSecond(epochSecond, nanoAdjustment));
    }

    public long getEpochSecond() {
        return instant.getEpochSecond();
    }

    public int getNano() {
        return instant.getNano();
    }

    public long toEpochMilli() {
        return instant.toEpochMilli();
    }

    public boolean isAfter(Instant other) {
        return instant.isAfter(other.instant);
    }

    public boolean isBefore(Instant other) {
        return instant.isBefore(other.instant);
    }

    /**
     * Takes only a Duration here; java.time's Instant.plus accepts any TemporalAmount.
     */
    public Instant plus(Duration duration) {
        return new Instant(instant.plus(duration.duration));
    }

    public Instant minus(Duration duration) {
        return new Instant(instant.minus(duration.duration));
    }

    public Instant plusMillis(long millis) {
        return new Instant(instant.plusMillis(millis));
    }

    public Instant minusMillis(long millis) {
        return new Instant(instant.minusMillis(millis));
    }

    public Instant plusSeconds(long seconds) {
        return new Instant(instant.plusSeconds(seconds));
    }

    public Instant minusSeconds(long seconds) {
        return new Instant(instant.minusSeconds(seconds));
    }

    /**
     * Takes only a ChronoUnit here, passed on by name; java.time's truncatedTo accepts any
     * TemporalUnit.
     */
    public Instant truncatedTo(ChronoUnit unit) {
        return new Instant(instant.truncatedTo(java.time.temporal.ChronoUnit.valueOf(unit.name())));
    }

    @Override
    public int compareTo(Instant other) {
        return instant.compareTo(other.instant);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Instant && instant.equals(((Instant) obj).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
