package unnamed;

/**
 * A view that PollingViewAction polls: its enabled state picks the storage reference, and enable()
 * is posted to it when the storage use moved past the threshold.
 */
public interface PollingTarget {
    boolean isEnabled();

    void enable();
}
