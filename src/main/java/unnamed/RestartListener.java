package unnamed;

/**
 * Callback for dispatching activity {@code onRestart()} state.
 */
public interface RestartListener extends LifecycleListener {

    /**
     * StateChangeTask also calls this for a late listener when the tracker's previous state is 2.
     */
    void onRestart();
}
