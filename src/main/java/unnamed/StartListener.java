package unnamed;

/**
 * Callback for dispatching activity {@code onStart()} state.
 */
public interface StartListener extends LifecycleListener {

    /**
     * StateChangeTask also calls this for a late listener when the record count is above zero.
     */
    void onStart();
}
