package unnamed;

/**
 * A logger that takes a key/value pair of strings with an int argument (LoggerPairListener passes 2).
 */
public interface EventLogger3 {
    void log(String key, String value, int arg);
}
