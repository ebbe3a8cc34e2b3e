// Stand-in for j$.time.LocalDate of the desugared JDK runtime; hands on to java.time.LocalDate, which it holds.
package j$.time;

public final class LocalDate {
    final java.time.LocalDate date;

    LocalDate(java.time.LocalDate date) {
        this.date = date;
    }

    public static LocalDate ofEpochDay(long epochDay) {
        return new LocalDate(java.time.LocalDate.ofEpochDay(epochDay));
    }

    public long toEpochDay() {
        return date.toEpochDay();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocalDate && date.equals(((LocalDate) obj).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }
}
