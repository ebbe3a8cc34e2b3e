package unnamed;

/**
 * Logs data push client events for a file group. The file groups' logger provider hands out a
 * NetEventLogger2, which FileGroupReaderBase reads under that name.
 */
public interface DataPushEventLogger {
    void logStringEvent(int fileType, String fileId);

    /** Logs the event with the file group's name. */
    default void logEvent(ClientEventType type, String groupName) {
        logStringEvent(type.loggerCode, groupName);
    }
}
