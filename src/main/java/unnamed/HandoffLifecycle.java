package unnamed;

/**
 * Adds release() to the ComponentLifecycle contract.
 */
public interface HandoffLifecycle extends ComponentLifecycle {
    void release();

    /** Sends the pending feedback log (DeferredLogRunnable runs it through the task scheduler). */
    void perform();

    /** Puts the sender's extras into the feedback bundle before it is sent. */
    void handoff(android.os.Bundle bundle);
}
