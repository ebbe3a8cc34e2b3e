package unnamed;

/**
 * Callback for dispatching activity {@code onResume()} state.
 */
public interface ResumeListener extends LifecycleListener {

    /**
     * Reached through ResumeDispatch, which casts each listener it is given to this type.
     */
    void onResume();
}
