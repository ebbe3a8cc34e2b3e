package unnamed;

/**
 * Callback for dispatching activity {@code onStop()} state.
 */
public interface StopListener extends LifecycleListener {

    /**
     * StateChangeTask also calls this for a late listener when the record count is at least three.
     */
    void onStop();
}
