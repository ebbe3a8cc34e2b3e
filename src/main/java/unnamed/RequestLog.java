package unnamed;

/**
 * The log of one request that timing and category parameters are added to. Inferred from
 * TimingHeaderWriter, which adds "cat" and "now" parameters and reads the log's begin time and
 * elapsed time.
 */
public interface RequestLog {
    /** Adds a parameter to the log; a key may be added more than once. */
    void addParam(String key, String value);

    /** The time the log began, in milliseconds. */
    long getTime();

    /** The milliseconds elapsed since the log began. */
    long getElapsed();
}
