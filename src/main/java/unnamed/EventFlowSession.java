package unnamed;

/**
 * A playback session that exposes its id, its video id and its event source, and can be released.
 */
public interface EventFlowSession {
    EventFlow getDataSource();

    String getSessionId();

    String getVideoId();

    void release();
}
