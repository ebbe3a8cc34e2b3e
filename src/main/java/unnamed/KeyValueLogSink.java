package unnamed;

/**
 * Receives key/value entries (ints and strings) and plain log messages; NoOpLogger2 is the
 * implementation that drops them all. (Not the tag-based LogSink.)
 */
public interface KeyValueLogSink {
    void putInt(String key, int value);

    void putString(String key, String value);

    void log(String message);
}
