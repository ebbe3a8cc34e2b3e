package unnamed;

/**
 * Adds release() to the ComponentLifecycle contract.
 */
public interface HandoffLifecycle extends ComponentLifecycle {
    void release();
}
