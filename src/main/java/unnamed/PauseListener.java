package unnamed;

/**
 * Callback for dispatching activity {@code onPause()} state.
 */
public interface PauseListener extends LifecycleListener {

    /**
     * Reached through PauseDispatch, which casts each listener it is given to this type.
     */
    void onPause();
}
