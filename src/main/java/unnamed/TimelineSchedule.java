package unnamed;

/** Values laid out over time; valueAt returns the value in effect at a time. */
public interface TimelineSchedule {
    /** The value in effect at timeMs, or defaultValue when there is none. */
    Object valueAt(long timeMs, Object defaultValue);
}
