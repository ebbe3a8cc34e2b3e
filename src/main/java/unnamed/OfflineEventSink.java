package unnamed;

/**
 * Receives finished events. OfflineTransferLogger only uses log().
 */
public interface OfflineEventSink {
    void log(OfflineEvent offlineEvent);

    void logCount(int count);

    void logRange(LogSource logSource, int rangeStart, int rangeEnd);
}
