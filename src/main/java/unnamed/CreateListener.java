package unnamed;

/**
 * Callback for dispatching the activity {@code onCreate()} state.
 */
public interface CreateListener extends LifecycleListener {

    /**
     * StateChangeTask also calls this for a late listener when the record count is at least two.
     */
    void onCreate();
}
