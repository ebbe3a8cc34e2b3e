package unnamed;

/**
 * TopicInvalidationHandler accepts these calls from any thread.
 */
public interface TopicInvalidationListener {
    /**
     * Called when an invalidation for a topic is received.
     *
     * @param payload The topic that was invalidated.
     */
    void onTopicInvalidated(String payload);
}
