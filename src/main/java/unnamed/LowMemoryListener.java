package unnamed;

/**
 * Callback for dispatching activity {@code onLowMemory()} state.
 */
public interface LowMemoryListener extends LifecycleListener {

    /**
     * StateChangeTask also calls this for a late listener when the tracker's previous state is 3.
     */
    void onLowMemory();
}
