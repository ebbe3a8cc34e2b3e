// Stand-in for j$.time.temporal.ChronoUnit of the desugared JDK runtime; each unit stands for the
// java.time.temporal.ChronoUnit of the same name, which does the work.
package j$.time.temporal;

public enum ChronoUnit {
    MICROS,
    MILLIS,
    SECONDS,
    MINUTES,
    HOURS
}
