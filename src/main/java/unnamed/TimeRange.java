/*
 * Abstract time range giving its start and end in milliseconds; subclasses supply both values.
 */
package unnamed;

public abstract class TimeRange {
    public abstract long getStartMillis();

    public abstract long getEndMillis();
}
