package unnamed;

/**
 * Callback for dispatching activity {@code onDestroy()} state.
 */
public interface DestroyListener extends LifecycleListener {

    /**
     * A listener may implement several of these interfaces. Each dispatch casts only to the one it
     * needs.
     */
    void onDestroy();
}
