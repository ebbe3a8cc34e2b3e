package unnamed;

/**
 * Callback for dispatching activity {@code onTrimMemory()} state.
 */
public interface TrimMemoryListener extends LifecycleListener {

    /**
     * @param level the trim memory level code
     */
    void onTrimMemory(int level);
}
