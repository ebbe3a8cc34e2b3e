// Stand-in for j$.time.LocalTime of the desugared JDK runtime; hands on to java.time.LocalTime, which it holds.
package j$.time;

import j$.time.temporal.ChronoUnit;

public final class LocalTime {
    final java.time.LocalTime time;

    LocalTime(java.time.LocalTime time) {
        this.time = time;
    }

    public static LocalTime ofSecondOfDay(long secondOfDay) {
        return new LocalTime(java.time.LocalTime.ofSecondOfDay(secondOfDay));
    }

    public LocalTime truncatedTo(ChronoUnit unit) {
        return new LocalTime(time.truncatedTo(java.time.temporal.ChronoUnit.valueOf(unit.name())));
    }

    public int toSecondOfDay() {
        return time.toSecondOfDay();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocalTime && time.equals(((LocalTime) obj).time);
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public String toString() {
        return time.toString();
    }
}
