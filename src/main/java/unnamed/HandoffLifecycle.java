package unnamed;

/**
 * Adds release() to the ComponentLifecycle contract.
 */
public interface HandoffLifecycle extends ComponentLifecycle, FeedbackDataSource {
    void release();

    /** Sends the pending feedback log (DeferredLogRunnable runs it through the task scheduler). */
    void perform();

    /** Puts the sender's extras into the feedback bundle before it is sent. */
    void handoff(android.os.Bundle bundle);

    /** FeedbackDataSource's name for handoff. */
    @Override
    default void addTo(android.os.Bundle bundle) {
        handoff(bundle);
    }
}
