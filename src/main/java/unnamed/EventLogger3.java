package unnamed;

/**
 * Declares only the call LoggerPairListener makes: a key/value pair of strings and an int (it passes 2).
 * Other files use this name for the QoE stats session class that QoeStatsClient constructs, with
 * members not declared here.
 */
public interface EventLogger3 {
    void log(String key, String value, int arg);
}
