package unnamed;

/**
 * Callback for dispatching the activity {@code onSaveInstanceState()} state.
 */
public interface SaveStateListener extends LifecycleListener {

    /**
     * Reached through SaveStateDispatch, which casts each listener it is given to this type.
     */
    void onSaveInstanceState();
}
