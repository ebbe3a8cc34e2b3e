package unnamed;

/**
 * Delivers a save-state event: the listener must be a DestroyListener, or the cast
 * throws.
 */
public final class DestroyDispatch implements ListenerDispatch {
    @Override
    public final void deliver(final LifecycleListener listener) {
        final DestroyListener saveStateListener = (DestroyListener) listener;
        final int defaultState = ForegroundTracker.DEFAULT_STATE;
        saveStateListener.onDestroy();
    }
}
